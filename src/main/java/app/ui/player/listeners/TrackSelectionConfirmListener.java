/*
 * Built with a snapshot of the parameters and the mapped track info. onClick compares against that
 * snapshot, not against whatever the selector holds at click time. It reads the dialog's tabs by
 * the same renderer index it uses for mappedTrackInfo.
 */
package app.ui.player.listeners;

import android.content.DialogInterface;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

import java.util.Collections;
import java.util.List;

/**
 * Copies the current track parameters, applies each tab's choice, and hands a new parameter set to
 * the track selector.
 */
public final class TrackSelectionConfirmListener implements DialogInterface.OnClickListener {
    public final DefaultTrackSelector.Parameters trackParameters;
    public final MappedTrackInfo mappedTrackInfo;
    public final TrackSelectionDialog trackDialog;
    public final DefaultTrackSelector trackSelector;

    public TrackSelectionConfirmListener(DefaultTrackSelector.Parameters trackParameters, MappedTrackInfo mappedTrackInfo, TrackSelectionDialog trackDialog, DefaultTrackSelector trackSelector) {
        this.trackParameters = trackParameters;
        this.mappedTrackInfo = mappedTrackInfo;
        this.trackDialog = trackDialog;
        this.trackSelector = trackSelector;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DefaultTrackSelector.Parameters parameters = trackParameters;
        MappedTrackInfo mappedInfo = mappedTrackInfo;
        TrackSelectionDialog selectionDialog = trackDialog;
        DefaultTrackSelector trackSelector = this.trackSelector;
        DefaultTrackSelector.ParametersBuilder builder = parameters.buildUpon();

        int i = 0;

        // apply each tab's disabled state and first chosen override
        for (int rendererCount = mappedInfo.getRendererCount(); i < rendererCount; ++i) {
            // Clearing first means a renderer whose tab has no chosen override ends up with none,
            // so an earlier manual choice is dropped rather than kept.
            builder.clearSelectionOverrides(i);

            TrackSelectionDialog.TrackSelectionTab tab = selectionDialog.trackTabs.get(i);
            // A missing tab counts as enabled with no override.
            boolean disableStatus = tab != null && tab.trackDisabled;

            // The flag is written only when it differs from the snapshot, and the two branches
            // amount to setRendererDisabled(i, disableStatus). For example, if renderer 2 is
            // disabled in the snapshot and tab 2 is not, it is re-enabled.
            if (parameters.getRendererDisabled(i) != disableStatus) {
                if (disableStatus) {
                    builder.setRendererDisabled(i, true);
                } else {
                    builder.setRendererDisabled(i, false);
                }
            }

            // Raw List taken from the tab's trackOptions. Only element 0 is used, cast to
            // SelectionOverride and applied against renderer i's track groups.
            List overrides = selectionDialog.trackTabs.get(i) == null ? Collections.emptyList() : (selectionDialog.trackTabs.get(i)).trackOptions;
            if (!overrides.isEmpty()) {
                TrackGroupArray trackGroup = mappedInfo.getTrackGroups(i);
                SelectionOverride override = (SelectionOverride) overrides.get(0);
                builder.setSelectionOverride(i, trackGroup, override);
            }
        }

        // A single setParameters call after the loop, so the selector receives every renderer's
        // change together.
        trackSelector.setParameters(builder);
    }
}
