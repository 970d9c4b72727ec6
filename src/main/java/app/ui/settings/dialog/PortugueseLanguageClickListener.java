package app.ui.settings.dialog;

import android.view.View;

import com.velvenor.app.ui.newSettings.SettingsDialog;

import d.b.c.g_2;

/**
 * Switches the app language to Portuguese, then dismisses the chooser before reloading.
 */
public class PortugueseLanguageClickListener implements View.OnClickListener {

    public final SettingsDialog settingsDialog;
    public final g_2 alertDialog;

    public PortugueseLanguageClickListener(SettingsDialog settingsDialog, g_2 alertDialog) {
        this.settingsDialog = settingsDialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.settingsDialog.preferences.setLanguage("pt");
        // The language is applied right after it is saved, so the reload below already sees the
        // new locale.
        SettingsDialog.applyLanguage(this.settingsDialog);
        this.alertDialog.dismiss();
        SettingsDialog.reloadAfterLanguageChange(this.settingsDialog);
    }
}
