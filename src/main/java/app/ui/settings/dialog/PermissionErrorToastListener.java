/*
 * Dexter permission-request error callback. Any error, whatever its kind, is reported with the
 * same general_error short toast, using the settings dialog's activity as context.
 */
package app.ui.settings.dialog;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.touro55vods.xtreme.R;

public final class PermissionErrorToastListener implements PermissionRequestErrorListener {
    public final SettingsDialog settingsDialog;

    public PermissionErrorToastListener(SettingsDialog settingsDialog) {
        this.settingsDialog = settingsDialog;
    }

    @Override
    public final void onError(DexterError dexterError) {
        Toast.makeText(settingsDialog.getActivity(), settingsDialog.getResources().getString(R.string.general_error), Toast.LENGTH_SHORT).show();
    }
}
