/*
 * Keyboard callback for the old-password row of SettingsDialog. It handles each reported text the
 * same way as the new-password row: the label shows maskPassword's result, and input holds the
 * text itself.
 */
package app.ui.settings.dialog;

import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.newSettings.SettingsDialog;

public final class OldPasswordKeyboardCallback implements KeyboardDF.InputListener {
    public final EditText input;
    public final TextView label;
    public final SettingsDialog settingsDialog;

    public OldPasswordKeyboardCallback(SettingsDialog settingsDialog, TextView textView, EditText editText) {
        this.settingsDialog = settingsDialog;
        this.label = textView;
        this.input = editText;
    }

    @Override
    public final void onInput(String text) {
        // Only the label is masked; input gets the plain text.
        label.setText(settingsDialog.maskPassword(text));
        // Each call replaces the field's content rather than appending to it.
        input.setText(text);
    }
}
