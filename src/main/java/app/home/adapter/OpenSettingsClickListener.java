/*
 * Click handler that shows the settings dialog over the home activity through its support fragment
 * manager. It builds a new dialog fragment with no tag on every click, so nothing stops a second
 * copy from being added.
 */
package app.home.adapter;

import android.view.View;

import com.velvenor.app.ui.home.HomeActivity;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public OpenSettingsClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        SettingsDialog settingsDialog = new SettingsDialog();
        settingsDialog.show(homeActivity.getSupportFragmentManager(), null);
    }
}
