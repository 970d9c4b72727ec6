/*
 * Injection entry point that the generated activity component is cast to in order to inject a
 * PlayerExo.
 */
package app.ui.player.listeners;

import com.velvenor.app.ui.player.PlayerExo;

public interface PlayerInjector {
    void injectPlayer(PlayerExo player);
}
