/*
 * Keyboard callback for the single-password prompt, created by PasswordLabelFocusListener. Each
 * result from KeyboardDF replaces both the masked label text and the plain EditText text that
 * PasswordCheckClickListener checks.
 */
package app.ui.settings.dialog;

import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.newSettings.SettingsDialog;

public final class LockPasswordKeyboardCallback implements KeyboardDF.InputListener {
    public final EditText input;
    public final TextView label;
    public final SettingsDialog settingsDialog;

    public LockPasswordKeyboardCallback(SettingsDialog settingsDialog, TextView textView, EditText editText) {
        this.settingsDialog = settingsDialog;
        this.label = textView;
        this.input = editText;
    }

    @Override
    public final void onInput(String text) {
        // The label shows the masked form; the next keyboard opening reads the EditText.
        label.setText(settingsDialog.maskPassword(text));
        input.setText(text);
    }
}
