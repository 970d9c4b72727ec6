/*
 * Injects the player's dependencies the first time the activity's context becomes available, using
 * the activity's generated component as the injector.
 */
package app.ui.live.helper;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.live.LiveZalPlayer;

public class PlayerInjectListener implements OnContextAvailableListener {

    public final LiveBaseActivity activity;

    public PlayerInjectListener(LiveBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            // The flag is set before injecting, so a repeated callback does nothing. The component
            // must implement LiveZalPlayerInjector, and the activity must be a LiveZalPlayer.
            this.activity.injected = true;
            ((LiveZalPlayerInjector) this.activity.generatedComponent()).inject((LiveZalPlayer) this.activity);
        }
    }
}
