package app.ui.settings.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import java.util.Objects;

/**
 * Opens the keyboard for the old-password label, seeded from the real hidden value.
 */
public final class PasswordFieldFocusListener implements View.OnFocusChangeListener {
    public final EditText input;
    public final TextView label;
    public final SettingsDialog dialog;

    public PasswordFieldFocusListener(SettingsDialog settingsDialog, EditText editText, TextView textView) {
        this.dialog = settingsDialog;
        this.input = editText;
        this.label = textView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SettingsDialog settingsDialog = this.dialog;
        EditText editText = this.input;
        TextView textView = this.label;
        Objects.requireNonNull(settingsDialog);
        // Each gain of focus opens a new keyboard instance.
        if (hasFocus) {
            KeyboardDF.newInstance(editText.getText().toString(), new TextKeyboardCallback(settingsDialog, textView, editText)).show(settingsDialog.getActivity().getSupportFragmentManager(), null);
        }
    }
}
