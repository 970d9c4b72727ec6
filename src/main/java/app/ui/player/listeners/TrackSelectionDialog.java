package app.ui.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.tabs.TabLayout;
import com.touro55vods.xtreme.R;

import d.m.c.c0;
import d.m.c.h0;

import f.e.a.b.h1.r0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Dialog listing one tab per supported audio or text renderer; the OK button hands the chosen
 * overrides to positiveListener.
 */
public final class TrackSelectionDialog extends d.m.c.l_2 {
    public DialogInterface.OnDismissListener dismissListener;

    public static final int DEFAULT_POSITION = 0;
    public int titleResId;
    public Boolean preferSecondTab = false;

    @Nullable
    public DialogInterface.OnClickListener positiveListener;

    public final SparseArray<TrackSelectionTab> trackTabs = new SparseArray<>();
    public final ArrayList<Integer> trackTypes = new ArrayList<>();

    /**
     * mappedTrackInfo must already be populated on the selector, or requireNonNull throws before
     * any dialog is built.
     */
    public static TrackSelectionDialog newInstance(
            f.e.a.b.j1.c_2 trackSelector,
            DialogInterface.OnDismissListener onDismissListener,
            Boolean preferSecondTab) {
        final f.e.a.b.j1.e_2.a mappedTrackInfo = trackSelector.c;

        Objects.requireNonNull(mappedTrackInfo);

        TrackSelectionDialog selectionDialog = new TrackSelectionDialog();
        selectionDialog.preferSecondTab = preferSecondTab;
        // Parameters are read once here, so later selector changes are not reflected in tabs of
        // this instance.
        f.e.a.b.j1.c_2.c_3 parameters = trackSelector.f_4.get();

        DialogInterface.OnClickListener onClickListener =
                new TrackSelectionConfirmListener(parameters, mappedTrackInfo, selectionDialog, trackSelector) ;

        selectionDialog.init(
                mappedTrackInfo,
                parameters,
                R.string.track_selection_title,
                onClickListener,
                onDismissListener
        );
        return selectionDialog;
    }


    public TrackSelectionDialog() {
        super();
        // The argument true is passed to A0 at construction, before the fragment is attached.
        A0(true);
    }

    @NonNull
    @Override
    public Dialog F0(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new d.b.c.r(e(), R.style.TrackSelectionDialogThemeOverlay);
        dialog.setTitle(titleResId);
        return dialog;
    }

    @Nullable
    @Override
    public View T(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.track_selection_dialog, container, false);
        final TabLayout tabLayout = dialogView.findViewById(R.id.track_selection_dialog_tab_layout);
        final ViewPager viewPager = dialogView.findViewById(R.id.track_selection_dialog_view_pager);
        Button cancelButton = dialogView.findViewById(R.id.track_selection_dialog_cancel_button);
        final Button okButton = dialogView.findViewById(R.id.track_selection_dialog_ok_button);
        viewPager.setAdapter(new TrackPagerAdapter(g()));
        tabLayout.setupWithViewPager(viewPager);
        // With no supported audio or text renderers the tab strip is hidden and the pager stays
        // empty.
        tabLayout.setVisibility(trackTabs.size() > 0 ? View.VISIBLE : View.GONE);
        cancelButton.setOnClickListener(new TrackDialogCancelListener(this));
        okButton.setOnClickListener(new TrackDialogOkListener(this));

        // The second tab is selected only when at least two tabs exist; otherwise the first is
        // kept.
        if (preferSecondTab && trackTabs.size() > 1) {
            viewPager.setCurrentItem(1);
        }

        return dialogView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first so the external listener sees an already dismissed dialog.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }


    private void init(
            f.e.a.b.j1.e_2.a mappedTrackInfo,
            f.e.a.b.j1.c_2.c_3 parameters,
            int titleId,
            @Nullable DialogInterface.OnClickListener positiveListener,
            @Nullable DialogInterface.OnDismissListener dismissListener) {
        this.titleResId = titleId;
        this.positiveListener = positiveListener;
        this.dismissListener = dismissListener;

        // Tabs are keyed by renderer index, so trackTabs keys may have gaps while trackTypes stays
        // dense and in the same order.
        for (int i = 0; i < mappedTrackInfo.a; i++) {
            // A renderer whose group count is zero gets no tab, even if it is audio or text.
            boolean trackIsSupported = mappedTrackInfo.c[i].f != 0;
            // Track type 1 is audio, 3 is text.
            boolean isAudioOrText =
                    trackIsSupported
                            && (mappedTrackInfo.b[i] == 1
                            || mappedTrackInfo.b[i] == 3);
            if (isAudioOrText) {
                // Data for tabs with real tracks.
                int trackType = mappedTrackInfo.b[i];
                r0 trackGroupRaw = mappedTrackInfo.c[i];

                TrackSelectionTab trackSelectionTab = new TrackSelectionTab();
                boolean isDisabled = parameters.a(i);
                // At most one override per renderer is passed on; none yields an empty list.
                f.e.a.b.j1.c_2.e_2 override = parameters.b(i, trackGroupRaw);
                trackSelectionTab.init(
                        mappedTrackInfo,
                        i,
                        isDisabled,
                        override == null ? Collections.emptyList() : Collections.singletonList(override),
                        /* allowAdaptiveSelections= */ true,
                        /* allowMultipleOverrides= */ false);

                trackTabs.put(i, trackSelectionTab);
                trackTypes.add(trackType);
            }
        }
    }

    public final class TrackPagerAdapter extends h0 {

        public TrackPagerAdapter(c0 fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int c() {
            // Page count matches trackTabs, and trackTypes has the same length because both are
            // filled together.
            return trackTabs.size();
        }

        @NonNull
        @Override
        public CharSequence d(int position) {
            Resources resources = TrackSelectionDialog.this.z();
            // Only types 1 and 3 are ever added, so the video and default cases are not reached
            // from init.
            switch (trackTypes.get(position)) {
                case 2:
                    return resources.getString(R.string.exo_track_selection_title_video);
                case 1:
                    return resources.getString(R.string.exo_track_selection_title_audio);
                case 3:
                    return "subtitle" ;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public static final class TrackSelectionTab extends d.m.c.m_2 implements TrackSelectionView.c_2 {

        public f.e.a.b.j1.e_2.a mappedTrackInfo;
        public int rendererIndex;
        public boolean allowAdaptiveSelections;
        public boolean allowMultipleOverrides;
        public List<f.e.a.b.j1.c_2.e_2> trackOptions;
        public boolean trackDisabled;
        public TrackSelectionTab() {
            super();
            A0(true);
        }
        public void init(
                f.e.a.b.j1.e_2.a mappedTrackInfo,
                int rendererIndex,
                boolean trackDisabled,
                List<f.e.a.b.j1.c_2.e_2> trackOptions,
                boolean allowAdaptiveSelections,
                boolean allowMultipleOverrides) {
            this.mappedTrackInfo = mappedTrackInfo;
            this.rendererIndex = rendererIndex;
            this.trackDisabled = trackDisabled;
            this.trackOptions = trackOptions;
            this.allowAdaptiveSelections = allowAdaptiveSelections;
            this.allowMultipleOverrides = allowMultipleOverrides;
        }

        @Override
        public View T(
                LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View dialogView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
            TrackSelectionView trackSelectionView = dialogView.findViewById(R.id.exo_track_selection_view);
            trackSelectionView.setShowDisableOption(true);
            trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides);
            trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections);
            trackSelectionView.o = mappedTrackInfo;
            trackSelectionView.p = this.rendererIndex;
            trackSelectionView.r = trackDisabled;
            trackSelectionView.s = this;
            // Only the first override is applied unless multiple overrides are allowed.
            int overrideCount = trackSelectionView.l ? trackOptions.size() : Math.min(trackOptions.size(), 1);
            for (int i = 0; i < overrideCount; i++) {
                f.e.a.b.j1.c_2.e_2 override = trackOptions.get(i);
                trackSelectionView.j.put(override.e, override);
            }
            // Called after all fields and overrides are set so the view builds from the final
            // state.
            trackSelectionView.c();
            return dialogView;
        }

    }
}
