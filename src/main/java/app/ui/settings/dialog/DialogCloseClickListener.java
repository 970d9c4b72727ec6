package app.ui.settings.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.velvenor.app.ui.newSettings.SettingsDialog;

/**
 * Cancels the password prompt, running its cancel handling as well.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final DialogInterface dialog;

    public DialogCloseClickListener(DialogInterface dialogInterface) {
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        DialogInterface dialogInterface = this.dialog;
        int i = SettingsDialog.DEFAULT_VALUE;
        dialogInterface.cancel();
    }
}
