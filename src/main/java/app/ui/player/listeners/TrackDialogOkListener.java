/*
 * OK button handler for TrackSelectionDialog: it invokes the dialog's positive listener as if the
 * positive button of its Dialog had been pressed, then dismisses the dialog.
 */
package app.ui.player.listeners;

import android.content.DialogInterface;
import android.view.View;

public final class TrackDialogOkListener implements View.OnClickListener {
    public final TrackSelectionDialog trackDialog;

    public TrackDialogOkListener(TrackSelectionDialog trackDialog) {
        this.trackDialog = trackDialog;
    }

    @Override
    public final void onClick(View view) {
        TrackSelectionDialog selectionDialog = this.trackDialog;
        selectionDialog.positiveListener.onClick(selectionDialog.getDialog(), DialogInterface.BUTTON_POSITIVE);
        selectionDialog.dismiss();
    }
}
