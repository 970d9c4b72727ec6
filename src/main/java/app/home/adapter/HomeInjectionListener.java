package app.home.adapter;

import android.content.Context;

import com.velvenor.app.ui.home.HomeActivity;

/**
 * Context-available callback that injects the home activity once.
 */
public class HomeInjectionListener implements d.a.d.b_2 {
    public final HomeBaseActivity activity;

    public HomeInjectionListener(HomeBaseActivity homeBaseActivity) {
        this.activity = homeBaseActivity;
    }

    @Override
    public void a(Context context) {
        HomeBaseActivity homeBaseActivity = this.activity;
        // The injected flag keeps a second callback from injecting the activity again.
        if (!homeBaseActivity.injected) {
            homeBaseActivity.injected = true;
            ((HomeInjector) homeBaseActivity.q()).inject((HomeActivity) homeBaseActivity);
        }
    }
}
