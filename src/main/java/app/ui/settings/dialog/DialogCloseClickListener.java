/*
 * Click handler that cancels the given dialog; PasswordDialogShowListener attaches it to the
 * password prompt's close button.
 */
package app.ui.settings.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final DialogInterface dialogInterface;

    public DialogCloseClickListener(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        dialogInterface.cancel();
    }
}
