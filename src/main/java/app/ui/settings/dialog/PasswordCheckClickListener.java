/*
 * Runs when the password prompt's OK button is pressed. It validates the single field, reports the
 * first failure as both a field error and a short toast, and leaves the dialog open for another
 * attempt. On success, the activity is started from the settings dialog before the prompt is
 * dismissed.
 */
package app.ui.settings.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velvenor.app.ui.lanreLix.LanreLixActivity;
import androidx.appcompat.app.AlertDialog;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.touro55vods.xtreme.R;

import java.util.Objects;

/**
 * Checks the typed password against the stored one and opens LanreLixActivity only on a
 * match.
 */
public final class PasswordCheckClickListener implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final SettingsDialog settingsDialog;
    public final EditText passwordInput;

    public PasswordCheckClickListener(SettingsDialog settingsDialog, EditText editText, AlertDialog alertDialog) {
        this.settingsDialog = settingsDialog;
        this.passwordInput = editText;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(settingsDialog);
        boolean valid = true;
        // Entries under 3 characters, empty included, get write_password without being compared,
        // e.g. "12" never reaches the stored-password check.
        if (passwordInput.getText().toString().length() == 0 || passwordInput.getText().toString().length() < 3) {
            passwordInput.setError(settingsDialog.getResources().getString(R.string.write_password));
            Toast.makeText(settingsDialog.requireActivity(), settingsDialog.getResources().getString(R.string.write_password), Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (!settingsDialog.session.getPassword().equals(passwordInput.getText().toString())) {
            passwordInput.setError(settingsDialog.getResources().getString(R.string.wrong_password));
            Toast.makeText(settingsDialog.requireActivity(), settingsDialog.getResources().getString(R.string.wrong_password), Toast.LENGTH_SHORT).show();
            valid = false;
        }
        if (valid) {
            // LanreLixActivity is started with the hosting activity as context, and only then is
            // the prompt dismissed.
            settingsDialog.startActivity(new Intent(settingsDialog.requireActivity(), LanreLixActivity.class));
            alertDialog.dismiss();
        }
    }
}
