package app.ui.player.listeners;

import android.content.DialogInterface;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import f.e.a.b.h1.r0;
import f.e.a.b.j1.c_2;
import f.e.a.b.j1.e_2.a;
import f.e.a.b.m1.c0;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Copies the current track parameters, applies each tab's choice, and hands a new parameter set to
 * the callback.
 */
public final class TrackSelectionConfirmListener implements DialogInterface.OnClickListener {
    public final c_2.c_3 trackParameters;
    public final a mappedTrackInfo;
    public final TrackSelectionDialog trackDialog;
    public final c_2 callback;

    public TrackSelectionConfirmListener(c_2.c_3 trackParameters, a mappedTrackInfo, TrackSelectionDialog trackDialog, c_2 callback) {
        this.trackParameters = trackParameters;
        this.mappedTrackInfo = mappedTrackInfo;
        this.trackDialog = trackDialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        c_2.c_3 parameters = trackParameters;
        a mappedInfo = mappedTrackInfo;
        TrackSelectionDialog selectionDialog = trackDialog;
        c_2 callback = this.callback;
        String textF = parameters.f_4;
        String textG = parameters.g;
        int paramH = parameters.h;
        boolean flagI = parameters.i;
        int paramJ = parameters.j;
        int paramL = parameters.l;
        int paramM = parameters.m;
        int paramN = parameters.n;
        int paramO = parameters.o;
        boolean flagP = parameters.p;
        boolean flagQ = parameters.q;
        boolean flagR = parameters.r;
        int paramS = parameters.s;
        int paramT = parameters.t;
        boolean flagU = parameters.u;
        int paramV = parameters.v;
        boolean flagX = parameters.x;
        int paramW = parameters.w;
        boolean flagY = parameters.y;
        boolean flagZ = parameters.z;
        boolean flagA = parameters.A;
        boolean flagB = parameters.B;
        boolean flagC = parameters.C;
        boolean flagD = parameters.D;
        int paramE = parameters.E;
        SparseArray overrides = parameters.F;
        // Each inner map is deep-copied so edits here never change the original parameters.
        SparseArray overrideList = new SparseArray();

        for (int j = 0; j < overrides.size(); ++j) {
            overrideList.put(overrides.keyAt(j), new HashMap((Map) overrides.valueAt(j)));
        }

        int i = 0;

        // Cloned for the same reason: the original flags stay untouched.
        SparseBooleanArray disableFlags = parameters.G.clone();

        // apply each tab's disabled state and first chosen override
        for (int selectionMap = mappedInfo.a; i < selectionMap; ++i) {
            Map tracks = (Map) overrideList.get(i);
            if (tracks != null && !tracks.isEmpty()) {
                // An existing override for this renderer is dropped; it is replaced below only if
                // the tab has a choice.
                overrideList.remove(i);
            }

            TrackSelectionDialog.TrackSelectionTab tab = selectionDialog.trackTabs.get(i);
            // A missing tab counts as enabled.
            boolean disableStatus = tab != null && tab.trackDisabled;

            boolean currentStatus = disableFlags.get(i);

            if (currentStatus != disableStatus) {
                if (disableStatus) {
                    // Only true entries are stored; enabling removes the key rather than storing
                    // false.
                    disableFlags.put(i, true);
                } else {
                    disableFlags.delete(i);
                }
            }

            // Only the first selected option is applied; further selections in a tab are ignored.
            List trackTabs = selectionDialog.trackTabs.get(i) == null ? Collections.emptyList() : (selectionDialog.trackTabs.get(i)).trackOptions;
            if (!trackTabs.isEmpty()) {
                r0 trackGroup = mappedInfo.c[i];
                c_2.e_2 override = (c_2.e_2) trackTabs.get(0);
                Object map = overrideList.get(i);
                if (map == null) {
                    map = new HashMap();
                    overrideList.put(i, map);
                }

                Map groupOverrides = (Map) map;
                Object existingOverride = groupOverrides.get(trackGroup);
                // Writes only when the override is absent or differs.
                if (!groupOverrides.containsKey(trackGroup) || !c0.a(existingOverride, override)) {
                    groupOverrides.put(trackGroup, override);
                }
            }
        }

        // The argument order must match the constructor exactly; the fields are read above in a
        // different order.
        callback.k((new c_2.c_3(paramL, paramM, paramN, paramO, flagP, flagQ, flagR, paramS, paramT, flagU, textF, paramV, paramW, flagX, flagY, flagZ, flagA, textG, paramH, flagI,
                paramJ, flagB, flagC, flagD, paramE, overrideList, disableFlags)));
    }
}
