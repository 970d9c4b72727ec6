package app.ui.live.helper;

import com.velvenor.app.ui.live.LiveZalPlayer;

/**
 * Implemented by the generated component and called once by PlayerInjectListener.
 */
public interface PlayerAware {
    // Injects the dependencies of the player activity.
    void attachPlayer(LiveZalPlayer player);
}
