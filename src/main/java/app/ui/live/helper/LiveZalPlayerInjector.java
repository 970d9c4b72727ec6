package app.ui.live.helper;

import com.velvenor.app.ui.live.LiveZalPlayer;

/**
 * Implemented by the generated component and called once by PlayerInjectListener.
 */
public interface LiveZalPlayerInjector {
    // Injects the dependencies of the player activity.
    void inject(LiveZalPlayer player);
}
