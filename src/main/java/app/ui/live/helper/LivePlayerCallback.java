package app.ui.live.helper;

import app.support.CountUpTimer;

import com.velvenor.app.ui.live.LiveZalPlayer;

/**
 * Holds the player for CountUpTimer ticks; no tick handling is declared here.
 */
public final class LivePlayerCallback implements CountUpTimer.OnTickListener {

    public final LiveZalPlayer player;

    public LivePlayerCallback(LiveZalPlayer player) {
        this.player = player;
    }
}
