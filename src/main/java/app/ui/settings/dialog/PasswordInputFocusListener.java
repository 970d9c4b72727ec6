package app.ui.settings.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import java.util.Objects;

/**
 * Opens the on-screen keyboard when the confirm-password label gains focus, seeded with the
 * current hidden value.
 */
public final class PasswordInputFocusListener implements View.OnFocusChangeListener {
    public final EditText input;
    public final TextView label;
    public final SettingsDialog dialog;

    public PasswordInputFocusListener(SettingsDialog settingsDialog, EditText editText, TextView textView) {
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
        // Only gaining focus opens it; losing focus does nothing, so each focus entry shows a new
        // keyboard.
        if (hasFocus) {
            KeyboardDF.newInstance(editText.getText().toString(), new PinKeyboardCallback(settingsDialog, textView, editText)).show(settingsDialog.getActivity().getSupportFragmentManager(), null);
        }
    }
}
