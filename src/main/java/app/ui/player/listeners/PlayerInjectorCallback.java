package app.ui.player.listeners;

import android.content.Context;

import com.velvenor.app.ui.player.PlayerExo;

/**
 * Injects the player activity once, when a context first becomes available.
 */
public class PlayerInjectorCallback implements d.a.d.b_2 {
    public final PlayerActivityBase activity;

    public PlayerInjectorCallback(PlayerActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The flag stops a second injection if the callback fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((PlayerInjector) activity.q()).injectPlayer(((PlayerExo) activity));
        }
    }
}
