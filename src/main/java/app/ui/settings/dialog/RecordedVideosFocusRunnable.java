/*
 * Runnable that, when run, asks the settings dialog's recordedVideos view for focus.
 */
package app.ui.settings.dialog;

import com.velvenor.app.ui.newSettings.SettingsDialog;

public final class RecordedVideosFocusRunnable implements Runnable {
    public final SettingsDialog dialog;

    public RecordedVideosFocusRunnable(SettingsDialog settingsDialog) {
        this.dialog = settingsDialog;
    }

    @Override
    public final void run() {
        this.dialog.recordedVideos.requestFocus();
    }
}
