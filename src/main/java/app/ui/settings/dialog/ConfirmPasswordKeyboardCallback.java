/*
 * Receives the text typed on KeyboardDF for the confirm-password field and stores it twice: masked
 * through maskPassword in the visible label, and as plain text in the EditText that
 * ChangePasswordClickListener compares.
 */
package app.ui.settings.dialog;

import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.newSettings.SettingsDialog;

public final class ConfirmPasswordKeyboardCallback implements KeyboardDF.InputListener {
    public final EditText input;
    public final TextView label;
    public final SettingsDialog settingsDialog;

    public ConfirmPasswordKeyboardCallback(SettingsDialog settingsDialog, TextView textView, EditText editText) {
        this.settingsDialog = settingsDialog;
        this.label = textView;
        this.input = editText;
    }

    @Override
    public final void onInput(String text) {
        label.setText(settingsDialog.maskPassword(text));
        input.setText(text);
    }
}
