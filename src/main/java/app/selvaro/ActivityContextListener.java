/*
 * Injects a NewGuideActivity's dependencies once its context becomes available. BaseActivity
 * registers it in its constructor, and the host's injected flag makes every later callback do
 * nothing.
 */
package app.selvaro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

public class ActivityContextListener implements OnContextAvailableListener {
    public final BaseActivity host;

    public void onContextAvailable(Context context) {
        if (!this.host.injected) {
            this.host.injected = true;
            NewGuideInjector injector = (NewGuideInjector) this.host.generatedComponent();
            // The cast fails unless the host really is a NewGuideActivity.
            injector.inject((NewGuideActivity) this.host);
        }
    }

    public ActivityContextListener(BaseActivity host) {
        this.host = host;
    }
}
