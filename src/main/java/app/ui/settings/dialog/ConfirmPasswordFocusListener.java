/*
 * Opens the KeyboardDF keyboard for the confirm-password field whenever its label gains focus,
 * seeded with the EditText's current text. The typed result comes back through
 * ConfirmPasswordKeyboardCallback.
 */
package app.ui.settings.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import java.util.Objects;

public final class ConfirmPasswordFocusListener implements View.OnFocusChangeListener {
    public final EditText input;
    public final TextView label;
    public final SettingsDialog settingsDialog;

    public ConfirmPasswordFocusListener(SettingsDialog settingsDialog, EditText editText, TextView textView) {
        this.settingsDialog = settingsDialog;
        this.input = editText;
        this.label = textView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Objects.requireNonNull(settingsDialog);
        // Losing focus does nothing. Each time focus is gained, a new keyboard fragment is shown
        // through the activity's support fragment manager.
        if (hasFocus) {
            KeyboardDF.newInstance(input.getText().toString(), new ConfirmPasswordKeyboardCallback(settingsDialog, label, input)).show(settingsDialog.getActivity().getSupportFragmentManager(), null);
        }
    }
}
