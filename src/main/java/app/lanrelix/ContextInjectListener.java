/*
 * Listener that BaseInjectActivity registers in its constructor. When a context arrives, it gets
 * the owner's generated component and injects the owner, cast to LanreLixActivity.
 */
package app.lanrelix;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.lanreLix.LanreLixActivity;

public class ContextInjectListener implements OnContextAvailableListener {
    public final BaseInjectActivity owner;

    public ContextInjectListener(BaseInjectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        // inject only once, on the first available context
        if (!owner.injected) {
            // Set before inject runs, so a repeat callback skips the work.
            owner.injected = true;
            ((ActivityInjector) owner.generatedComponent()).inject((LanreLixActivity) owner);
        }
    }
}
