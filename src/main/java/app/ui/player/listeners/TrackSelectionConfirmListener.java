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
 * the callback.
 */
public final class TrackSelectionConfirmListener implements DialogInterface.OnClickListener {
    public final DefaultTrackSelector.Parameters trackParameters;
    public final MappedTrackInfo mappedTrackInfo;
    public final TrackSelectionDialog trackDialog;
    public final DefaultTrackSelector callback;

    public TrackSelectionConfirmListener(DefaultTrackSelector.Parameters trackParameters, MappedTrackInfo mappedTrackInfo, TrackSelectionDialog trackDialog, DefaultTrackSelector callback) {
        this.trackParameters = trackParameters;
        this.mappedTrackInfo = mappedTrackInfo;
        this.trackDialog = trackDialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DefaultTrackSelector.Parameters parameters = trackParameters;
        MappedTrackInfo mappedInfo = mappedTrackInfo;
        TrackSelectionDialog selectionDialog = trackDialog;
        DefaultTrackSelector callback = this.callback;
        DefaultTrackSelector.ParametersBuilder builder = parameters.buildUpon();

        int i = 0;

        // apply each tab's disabled state and first chosen override
        for (int selectionMap = mappedInfo.getRendererCount(); i < selectionMap; ++i) {
            // An existing override for this renderer is dropped; it is replaced below only if
            // the tab has a choice.
            builder.clearSelectionOverrides(i);

            TrackSelectionDialog.TrackSelectionTab tab = selectionDialog.trackTabs.get(i);
            // A missing tab counts as enabled.
            boolean disableStatus = tab != null && tab.trackDisabled;

            if (parameters.getRendererDisabled(i) != disableStatus) {
                if (disableStatus) {
                    // Only true entries are stored; enabling removes the key rather than storing
                    // false.
                    builder.setRendererDisabled(i, true);
                } else {
                    builder.setRendererDisabled(i, false);
                }
            }

            // Only the first selected option is applied; further selections in a tab are ignored.
            List trackTabs = selectionDialog.trackTabs.get(i) == null ? Collections.emptyList() : (selectionDialog.trackTabs.get(i)).trackOptions;
            if (!trackTabs.isEmpty()) {
                TrackGroupArray trackGroup = mappedInfo.getTrackGroups(i);
                SelectionOverride override = (SelectionOverride) trackTabs.get(0);
                builder.setSelectionOverride(i, trackGroup, override);
            }
        }

        callback.setParameters(builder);
    }
}
