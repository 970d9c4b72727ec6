/*
 * Opens KeyboardDF for the new-password field when its label gains focus, starting from the hidden
 * EditText's text, so a second opening begins from what was typed before.
 * NewPasswordKeyboardCallback receives the result.
 */
package app.ui.settings.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import java.util.Objects;

public final class NewPasswordFocusListener implements View.OnFocusChangeListener {
    public final EditText input;
    public final TextView label;
    public final SettingsDialog settingsDialog;

    public NewPasswordFocusListener(SettingsDialog settingsDialog, EditText editText, TextView textView) {
        this.settingsDialog = settingsDialog;
        this.input = editText;
        this.label = textView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Objects.requireNonNull(settingsDialog);
        // Only gaining focus opens a keyboard; moving away from the label leaves the entered text
        // as it is.
        if (hasFocus) {
            KeyboardDF.newInstance(input.getText().toString(), new NewPasswordKeyboardCallback(settingsDialog, label, input)).show(settingsDialog.getActivity().getSupportFragmentManager(), null);
        }
    }
}
