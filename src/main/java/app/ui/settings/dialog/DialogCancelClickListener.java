package app.ui.settings.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.velvenor.app.ui.newSettings.SettingsDialog;

/**
 * The close button cancels the dialog rather than dismissing it, so any cancel listeners fire.
 */
public final class DialogCancelClickListener implements View.OnClickListener {
    public final DialogInterface dialog;

    public DialogCancelClickListener(DialogInterface dialogInterface) {
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        DialogInterface dialogInterface = this.dialog;
        int i = SettingsDialog.DEFAULT_VALUE;
        // cancel() rather than dismiss() runs the dialog's cancel handling.
        dialogInterface.cancel();
    }
}
