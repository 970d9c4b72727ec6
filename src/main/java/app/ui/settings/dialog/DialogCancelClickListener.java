/*
 * Click handler that cancels the dialog it was built with; ChangePasswordShowListener attaches it
 * to the close button.
 */
package app.ui.settings.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final DialogInterface dialogInterface;

    public DialogCancelClickListener(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        dialogInterface.cancel();
    }
}
