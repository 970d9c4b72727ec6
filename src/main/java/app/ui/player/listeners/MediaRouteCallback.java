/*
 * Keeps the Cast route button's visibility in step with the media router: each time a route is
 * added, it shows the button if the router lists any route and otherwise hides it with GONE, so it
 * takes no space.
 */
package app.ui.player.listeners;

import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouter;

import com.velvenor.app.ui.player.PlayerExo;

public class MediaRouteCallback extends MediaRouter.Callback {

    public final PlayerExo player;

    public MediaRouteCallback(PlayerExo player) {
        super();
        this.player = player;
    }

    @Override
    public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
        MediaRouteButton button = player.mediaRouteButton;
        if (router.getRoutes().size() > 0) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }


}
