/*
 * Prepares the single-password prompt when it is shown. On "mobile" it uses a typed EditText; on
 * other device types it uses a focusable label with KeyboardDF input. OK goes to
 * PasswordCheckClickListener, which reads the EditText in both cases, and close goes to
 * DialogCloseClickListener.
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

public final class PasswordDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog alertDialog;
    public final SettingsDialog settingsDialog;
    public final View view;

    public PasswordDialogShowListener(SettingsDialog settingsDialog, View view, AlertDialog alertDialog) {
        this.settingsDialog = settingsDialog;
        this.view = view;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Objects.requireNonNull(settingsDialog);
        EditText passwordInput = (EditText) view.findViewById(R.id.et_pass);
        TextView closeButton = (TextView) view.findViewById(R.id.tv_close);
        TextView okButton = (TextView) view.findViewById(R.id.tv_ok);
        TextView passwordLabel = (TextView) view.findViewById(R.id.et_passTv);
        // This constructor takes the label before the EditText, the reverse order of the
        // change-password focus listeners.
        passwordLabel.setOnFocusChangeListener(new PasswordLabelFocusListener(settingsDialog, passwordLabel, passwordInput));
        if (settingsDialog.deviceType.equals("mobile")) {
            passwordInput.setVisibility(View.VISIBLE);
            passwordLabel.setVisibility(View.GONE);
            passwordInput.requestFocus();
        } else {
            passwordLabel.setVisibility(View.VISIBLE);
            // Focus goes to the label before the EditText is hidden; if the label takes focus, the
            // keyboard opens straight away because its listener is already set.
            passwordLabel.requestFocus();
            alertDialog.getWindow().setLayout(settingsDialog.dpToPx(450), ViewGroup.LayoutParams.WRAP_CONTENT);
            passwordInput.setVisibility(View.GONE);
        }
        okButton.setOnClickListener(new PasswordCheckClickListener(settingsDialog, passwordInput, alertDialog));
        closeButton.setOnClickListener(new DialogCloseClickListener(dialogInterface));
    }
}
