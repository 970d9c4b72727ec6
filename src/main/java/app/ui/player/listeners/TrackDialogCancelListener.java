/*
 * Cancel button handler for TrackSelectionDialog: it dismisses the dialog without calling the
 * positive listener, so the track selector's parameters stay as they were.
 */
package app.ui.player.listeners;

import android.view.View;

public final class TrackDialogCancelListener implements View.OnClickListener {
    public final TrackSelectionDialog trackDialog;

    public TrackDialogCancelListener(TrackSelectionDialog trackDialog) {
        this.trackDialog = trackDialog;
    }

    @Override
    public final void onClick(View view) {
        this.trackDialog.dismiss();
    }
}
