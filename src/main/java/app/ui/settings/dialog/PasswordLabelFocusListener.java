package app.ui.settings.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import java.util.Objects;

/**
 * When the prompt's label gains focus, the keyboard opens seeded from the EditText's real text,
 * not from the masked label.
 */
public final class PasswordLabelFocusListener implements View.OnFocusChangeListener {
    public final EditText input;
    public final TextView label;
    public final SettingsDialog settingsDialog;

    public PasswordLabelFocusListener(SettingsDialog settingsDialog, TextView textView, EditText editText) {
        this.settingsDialog = settingsDialog;
        this.label = textView;
        this.input = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Objects.requireNonNull(settingsDialog);
        if (hasFocus) {
            // The label holds masked text, so the keyboard starts from the real password.
            KeyboardDF.newInstance(input.getText().toString(), new LockPasswordKeyboardCallback(settingsDialog, label, input)).show(settingsDialog.getActivity().getSupportFragmentManager(), null);
        }
    }
}
