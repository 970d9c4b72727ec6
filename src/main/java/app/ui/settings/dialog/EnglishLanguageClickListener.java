/*
 * Language button that stores the code "en" in the dialog's session, calls
 * SettingsDialog.changeSettings, dismisses the chooser and then calls
 * SettingsDialog.openAuthActivity. The code is stored first, so both later calls run after the
 * change.
 */
package app.ui.settings.dialog;

import android.view.View;

import com.velvenor.app.ui.newSettings.SettingsDialog;

import androidx.appcompat.app.AlertDialog;

public class EnglishLanguageClickListener implements View.OnClickListener {

    public final SettingsDialog settingsDialog;
    public final AlertDialog alertDialog;

    public EnglishLanguageClickListener(SettingsDialog settingsDialog, AlertDialog alertDialog) {
        this.settingsDialog = settingsDialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.settingsDialog.session.setLanguage("en");
        SettingsDialog.changeSettings(this.settingsDialog);
        this.alertDialog.dismiss();
        SettingsDialog.openAuthActivity(this.settingsDialog);
    }
}
