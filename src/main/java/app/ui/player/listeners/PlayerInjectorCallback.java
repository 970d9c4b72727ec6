/*
 * Runs the one-time injection of the player activity when its context becomes available. The flag
 * is set before injecting, so later context callbacks skip it. The casts require the activity to
 * be a PlayerExo and its component to be a PlayerInjector.
 */
package app.ui.player.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.player.PlayerExo;

public class PlayerInjectorCallback implements OnContextAvailableListener {
    public final PlayerActivityBase activity;

    public PlayerInjectorCallback(PlayerActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((PlayerInjector) activity.generatedComponent()).injectPlayer(((PlayerExo) activity));
        }
    }
}
