package app.home.adapter;

import android.view.View;

import com.velvenor.app.ui.home.HomeActivity;
import com.velvenor.app.ui.newSettings.SettingsDialog;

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
        d.m.c.p_2 this$0 = this.this$0;
        int i = HomeActivity.START_PAGE;
        k.p.b.g_2.e(this$0, "this$0");
        // A new dialog is created on every click and shown with no tag.
        SettingsDialog settingsDialog = new SettingsDialog();
        settingsDialog.H0(this$0.e0(), null);
    }
}
