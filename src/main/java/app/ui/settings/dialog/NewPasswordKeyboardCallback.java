/*
 * Keyboard callback for the new-password row of SettingsDialog. Each text the in-app keyboard
 * reports is shown masked in the label through maskPassword and stored unmasked in input.
 */
package app.ui.settings.dialog;

import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.newSettings.SettingsDialog;

public final class NewPasswordKeyboardCallback implements KeyboardDF.InputListener {
    public final EditText input;
    public final TextView label;
    public final SettingsDialog settingsDialog;

    public NewPasswordKeyboardCallback(SettingsDialog settingsDialog, TextView textView, EditText editText) {
        this.settingsDialog = settingsDialog;
        this.label = textView;
        this.input = editText;
    }

    @Override
    public final void onInput(String text) {
        // Validation reads input, so the raw value must be written there as well.
        label.setText(settingsDialog.maskPassword(text));
        // setText replaces the field's content, so input holds only the latest text passed in.
        input.setText(text);
    }
}
