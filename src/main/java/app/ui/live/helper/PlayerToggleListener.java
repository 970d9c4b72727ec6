/*
 * Toggles the live player between playback and the channel menu. When screenState holds "player"
 * the menu opens, and any other state returns to the player. A null screenState value throws on
 * equals.
 */
package app.ui.live.helper;

import android.view.View;

import com.velvenor.app.ui.live.LiveZalPlayer;

public final class PlayerToggleListener implements View.OnClickListener {

    public final LiveZalPlayer player;

    public PlayerToggleListener(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        if (player.screenState.getValue().equals("player")) {
            player.openChannelMenu();
        } else {
            player.resetToPlayer();
        }
    }

}
