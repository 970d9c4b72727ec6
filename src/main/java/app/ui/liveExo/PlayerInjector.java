/*
 * Interface that the activity's generated component is cast to, so PlayerInjectionCallback can
 * call inject on the player.
 */
package app.ui.liveExo;

import com.velvenor.app.ui.liveExo.LiveExoPlayer;

public interface PlayerInjector {
   void inject(LiveExoPlayer player);
}
