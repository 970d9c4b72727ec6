package app.home.adapter;

import android.view.View;

import com.velvenor.app.ui.home.HomeActivity;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the settings dialog over the home screen.
 */
public final class OpenSettingsClickListener implements View.OnClickListener {
    public final HomeActivity this$0;

    public OpenSettingsClickListener(HomeActivity homeActivity) {
        this.this$0 = homeActivity;
    }

    @Override
    public final void onClick(View it) {
        HomeActivity this$0 = this.this$0;
        int i = HomeActivity.START_PAGE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A new dialog is created on every click and shown with no tag.
        SettingsDialog settingsDialog = new SettingsDialog();
        settingsDialog.show(this$0.getSupportFragmentManager(), null);
    }
}
