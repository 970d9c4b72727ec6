/*
 * Validates the change-password form when its OK button is pressed. On success it saves the new
 * password to the settings dialog's session and closes the dialog. The checks run in a fixed
 * else-if order, so only the first failing field gets an error mark and a toast: old password
 * length, old password match against session.getPassword(), new password length, then the
 * confirmation match.
 */
package app.ui.settings.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.touro55vods.xtreme.R;

import java.util.Objects;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final SettingsDialog settingsDialog;
    public final EditText confirmPassword;
    public final EditText newPassword;
    public final EditText oldPassword;

    public ChangePasswordClickListener(SettingsDialog settingsDialog, EditText oldPassword, EditText newPassword, EditText confirmPassword, AlertDialog alertDialog) {
        this.settingsDialog = settingsDialog;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(settingsDialog);
        // Stays true only when none of the four checks below fails; any failure leaves the dialog
        // open for another try.
        boolean valid = true;
        // Any entry shorter than 3 characters, empty included, is rejected before it is compared,
        // e.g. "ab" shows write_password rather than wrong_password.
        if (oldPassword.getText().toString().length() == 0 || oldPassword.getText().toString().length() < 3) {
            oldPassword.setError(settingsDialog.getResources().getString(R.string.write_password));
            Toast.makeText(settingsDialog.requireActivity(), settingsDialog.getResources().getString(R.string.write_password), Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (!settingsDialog.session.getPassword().equals(oldPassword.getText().toString())) {
            oldPassword.setError(settingsDialog.getResources().getString(R.string.wrong_password));
            Toast.makeText(settingsDialog.requireActivity(), settingsDialog.getResources().getString(R.string.wrong_password), Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (newPassword.getText().length() < 3) {
            newPassword.setError(settingsDialog.getResources().getString(R.string.pass_validation));
            // These messages use LENGTH_LONG, while the old-password errors use LENGTH_SHORT.
            Toast.makeText(settingsDialog.requireActivity(), settingsDialog.getResources().getString(R.string.pass_validation), Toast.LENGTH_LONG).show();
            valid = false;
        } else if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
            confirmPassword.setError(settingsDialog.getResources().getString(R.string.pass_mismatch));
            Toast.makeText(settingsDialog.requireActivity(), settingsDialog.getResources().getString(R.string.pass_mismatch), Toast.LENGTH_LONG).show();
            valid = false;
        }
        if (valid) {
            // The session is written only after every check has passed, and the dialog is
            // dismissed after the success toast is queued.
            settingsDialog.session.setPassword(newPassword.getText().toString());
            Toast.makeText(settingsDialog.requireActivity(), settingsDialog.getResources().getString(R.string.pass_changed), Toast.LENGTH_LONG).show();
            alertDialog.dismiss();
        }
    }
}
