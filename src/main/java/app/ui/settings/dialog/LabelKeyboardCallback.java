package app.ui.settings.dialog;

import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.newSettings.SettingsDialog;

/**
 * Keyboard handler for the new-password field: the label gets the masked text and the EditText
 * gets the raw text.
 */
public final class LabelKeyboardCallback implements KeyboardDF.InputListener {
    public final EditText input;
    public final TextView label;
    public final SettingsDialog dialog;

    public LabelKeyboardCallback(SettingsDialog settingsDialog, TextView textView, EditText editText) {
        this.dialog = settingsDialog;
        this.label = textView;
        this.input = editText;
    }

    @Override
    public final void onInput(String text) {
        SettingsDialog settingsDialog = this.dialog;
        TextView textView = this.label;
        EditText editText = this.input;
        // Validation reads editText, so the raw value must be written there as well.
        textView.setText(settingsDialog.maskPassword(text));
        editText.setText(text);
    }
}
