package app.ui.settings.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import java.util.Objects;

/**
 * When the prompt's label gains focus, the keyboard opens seeded from the label text, not from the
 * EditText.
 */
public final class PasswordLabelFocusListener implements View.OnFocusChangeListener {
    public final EditText input;
    public final TextView label;
    public final SettingsDialog dialog;

    public PasswordLabelFocusListener(SettingsDialog settingsDialog, TextView textView, EditText editText) {
        this.dialog = settingsDialog;
        this.label = textView;
        this.input = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SettingsDialog settingsDialog = this.dialog;
        TextView textView = this.label;
        EditText editText = this.input;
        Objects.requireNonNull(settingsDialog);
        if (hasFocus) {
            // Because the label holds masked text, the keyboard starts from that masked string.
            KeyboardDF.newInstance(textView.getText().toString(), new InputKeyboardCallback(settingsDialog, textView, editText)).show(settingsDialog.getActivity().getSupportFragmentManager(), null);
        }
    }
}
