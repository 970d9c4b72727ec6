package app.lanrelix;

import android.content.Context;

import com.velvenor.app.ui.lanreLix.LanreLixActivity;

/**
 * Context-available listener that injects the lock categories activity once.
 */
public class ContextInjectListener implements d.a.d.b_2 {
    public final BaseInjectActivity owner;

    public ContextInjectListener(BaseInjectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(Context context) {
        // inject only once, on the first available context
        if (!owner.injected) {
            // The flag is set before injecting, so a second context callback cannot inject again.
            owner.injected = true;
            ((ActivityInjector) owner.q()).inject((LanreLixActivity) owner);
        }
    }
}
