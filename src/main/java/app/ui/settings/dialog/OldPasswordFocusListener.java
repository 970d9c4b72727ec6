/*
 * Opens KeyboardDF for the old-password field each time its label gains focus. The keyboard is
 * seeded with the EditText's plain text, not the masked label, and OldPasswordKeyboardCallback
 * writes the result back to both views.
 */
package app.ui.settings.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import java.util.Objects;

public final class OldPasswordFocusListener implements View.OnFocusChangeListener {
    public final EditText input;
    public final TextView label;
    public final SettingsDialog settingsDialog;

    public OldPasswordFocusListener(SettingsDialog settingsDialog, EditText editText, TextView textView) {
        this.settingsDialog = settingsDialog;
        this.input = editText;
        this.label = textView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Objects.requireNonNull(settingsDialog);
        // With hasFocus false nothing happens, so leaving the label neither clears nor resubmits
        // the field.
        if (hasFocus) {
            KeyboardDF.newInstance(input.getText().toString(), new OldPasswordKeyboardCallback(settingsDialog, label, input)).show(settingsDialog.getActivity().getSupportFragmentManager(), null);
        }
    }
}
