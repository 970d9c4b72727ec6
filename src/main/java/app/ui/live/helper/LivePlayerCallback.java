package app.ui.live.helper;

import app.support.CountUpTimer;

import com.velvenor.app.ui.live.LiveZalPlayer;

/**
 * Refreshes the player's EPG progress on every CountUpTimer tick.
 */
public final class LivePlayerCallback implements CountUpTimer.OnTickListener {

    public final LiveZalPlayer player;

    public LivePlayerCallback(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public void onTickListener() {
        player.updateEpgProgress();
    }
}
