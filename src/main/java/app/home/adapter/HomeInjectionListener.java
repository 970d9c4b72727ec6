/*
 * Injects members into the home activity the first time its context becomes available. The flag is
 * set before injecting, so a repeated callback does nothing. The cast requires the base activity
 * to be a HomeActivity.
 */
package app.home.adapter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.home.HomeActivity;

public class HomeInjectionListener implements OnContextAvailableListener {
    public final HomeBaseActivity homeBaseActivity;

    public HomeInjectionListener(HomeBaseActivity homeBaseActivity) {
        this.homeBaseActivity = homeBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!homeBaseActivity.injected) {
            homeBaseActivity.injected = true;
            ((HomeInjector) homeBaseActivity.generatedComponent()).inject((HomeActivity) homeBaseActivity);
        }
    }
}
