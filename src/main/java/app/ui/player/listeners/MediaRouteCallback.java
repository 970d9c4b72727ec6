package app.ui.player.listeners;

import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import com.velvenor.app.ui.player.PlayerExo;

import d.s.d.t;

/**
 * Shows the cast button only while at least one route is known.
 */
public class MediaRouteCallback extends t.b_2 {

    public final PlayerExo player;

    public MediaRouteCallback(PlayerExo player) {
        super();
        this.player = player;
    }

    @Override
    public void e(t router, t.h_2 route) {
        MediaRouteButton button = player.mediaRouteButton;
        if (router.f().size() > 0) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }


}
