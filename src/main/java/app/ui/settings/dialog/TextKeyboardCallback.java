package app.ui.settings.dialog;

import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.newSettings.SettingsDialog;

/**
 * Keyboard result handler: the label shows the masked text while the hidden EditText keeps the
 * real value that validation reads.
 */
public final class TextKeyboardCallback implements KeyboardDF.InputListener {
    public final EditText input;
    public final TextView label;
    public final SettingsDialog dialog;

    public TextKeyboardCallback(SettingsDialog settingsDialog, TextView textView, EditText editText) {
        this.dialog = settingsDialog;
        this.label = textView;
        this.input = editText;
    }

    @Override
    public final void onInput(String text) {
        SettingsDialog settingsDialog = this.dialog;
        TextView textView = this.label;
        EditText editText = this.input;
        // Only the label is masked; editText gets the plain text.
        textView.setText(settingsDialog.maskPassword(text));
        editText.setText(text);
    }
}
