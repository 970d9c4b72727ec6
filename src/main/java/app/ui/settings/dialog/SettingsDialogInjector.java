/*
 * Injection entry point that the generated fragment component is cast to in order to inject a
 * SettingsDialog.
 */
package app.ui.settings.dialog;

import com.velvenor.app.ui.newSettings.SettingsDialog;

public interface SettingsDialogInjector {
    void injectSettingsDialog(SettingsDialog settingsDialog);
}
