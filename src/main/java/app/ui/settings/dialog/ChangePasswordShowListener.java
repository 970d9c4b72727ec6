/*
 * Prepares the change-password dialog once it is shown: it looks up the fields in the inflated
 * view, chooses between editable fields and focusable labels by device type, and wires the
 * buttons. On "mobile" the three EditTexts are typed into directly. On any other device type the
 * EditTexts are hidden, and each label opens an on-screen keyboard when it gains focus; the
 * keyboard writes back into both the label and its hidden EditText. In both cases OK validates
 * through ChangePasswordClickListener, which reads the EditTexts, and close cancels the dialog.
 */
package app.ui.settings.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.touro55vods.xtreme.R;

import java.util.Objects;

public final class ChangePasswordShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog alertDialog;
    public final SettingsDialog settingsDialog;
    public final View view;

    public ChangePasswordShowListener(SettingsDialog settingsDialog, View view, AlertDialog alertDialog) {
        this.settingsDialog = settingsDialog;
        this.view = view;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Objects.requireNonNull(settingsDialog);
        TextView headerText = (TextView) view.findViewById(R.id.text_header);
        EditText oldPasswordInput = (EditText) view.findViewById(R.id.et_pass);
        EditText newPasswordInput = (EditText) view.findViewById(R.id.et_new_pass);
        EditText confirmPasswordInput = (EditText) view.findViewById(R.id.et_confirm_pass);
        TextView closeButton = (TextView) view.findViewById(R.id.tv_close);
        TextView okButton = (TextView) view.findViewById(R.id.tv_ok);
        TextView oldPasswordLabel = (TextView) view.findViewById(R.id.et_passTv);
        TextView newPasswordLabel = (TextView) view.findViewById(R.id.et_new_passTv);
        TextView confirmPasswordLabel = (TextView) view.findViewById(R.id.et_confirm_passTv);
        // The focus listeners are attached before any requestFocus call below, so when the first
        // label takes focus on non-mobile devices its keyboard opens right away.
        oldPasswordLabel.setOnFocusChangeListener(new OldPasswordFocusListener(settingsDialog, oldPasswordInput, oldPasswordLabel));
        newPasswordLabel.setOnFocusChangeListener(new NewPasswordFocusListener(settingsDialog, newPasswordInput, newPasswordLabel));
        confirmPasswordLabel.setOnFocusChangeListener(new ConfirmPasswordFocusListener(settingsDialog, confirmPasswordInput, confirmPasswordLabel));
        // Only the exact string "mobile" selects the touch layout; any other deviceType gets the
        // label layout.
        if (settingsDialog.deviceType.equals("mobile")) {
            oldPasswordLabel.setVisibility(View.GONE);
            newPasswordLabel.setVisibility(View.GONE);
            confirmPasswordLabel.setVisibility(View.GONE);
            oldPasswordInput.setVisibility(View.VISIBLE);
            newPasswordInput.setVisibility(View.VISIBLE);
            confirmPasswordInput.setVisibility(View.VISIBLE);
            oldPasswordInput.requestFocus();
        } else {
            oldPasswordLabel.setVisibility(View.VISIBLE);
            newPasswordLabel.setVisibility(View.VISIBLE);
            confirmPasswordLabel.setVisibility(View.VISIBLE);
            // Window width comes from dpToPx(450), and the height wraps the content.
            alertDialog.getWindow().setLayout(settingsDialog.dpToPx(450), ViewGroup.LayoutParams.WRAP_CONTENT);
            // The hidden EditTexts still hold the values, because the keyboard callbacks write
            // into them and the click listener reads them.
            oldPasswordInput.setVisibility(View.GONE);
            newPasswordInput.setVisibility(View.GONE);
            confirmPasswordInput.setVisibility(View.GONE);
            oldPasswordLabel.requestFocus();
        }
        headerText.setText(settingsDialog.getResources().getString(R.string.change_pass));
        oldPasswordInput.setHint(settingsDialog.getResources().getString(R.string.old_password));
        if (!settingsDialog.deviceType.equals("mobile")) {
            alertDialog.getWindow().setLayout(settingsDialog.dpToPx(450), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The listener gets the EditTexts, not the labels, so both layouts are validated from the
        // same fields.
        okButton.setOnClickListener(new ChangePasswordClickListener(settingsDialog, oldPasswordInput, newPasswordInput, confirmPasswordInput, alertDialog));
        closeButton.setOnClickListener(new DialogCancelClickListener(dialogInterface));
    }
}
