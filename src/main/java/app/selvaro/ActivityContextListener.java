package app.selvaro;

import android.content.Context;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

/**
 * Runs when the activity's context becomes available and injects the host exactly once.
 */
public class ActivityContextListener implements d.a.d.b_2 {
    public final BaseActivity host;

    public void a(Context context) {
        if (!this.host.injected) {
            // The flag is set before injecting, so a repeated callback cannot inject again. The
            // cast limits this to NewGuideActivity.
            this.host.injected = true;
            NewGuideInjector injector = (NewGuideInjector) this.host.q();
            injector.onGuideReady((NewGuideActivity) this.host);
        }
    }

    public ActivityContextListener(BaseActivity host) {
        this.host = host;
    }
}
