/*
 * When the countdown ends, restarts playback of the current channel from the base URL and the
 * credentials, but only if the player is still buffering.
 */
package app.ui.live.helper;

import android.os.CountDownTimer;

import com.velvenor.app.ui.live.LiveZalPlayer;

public class StreamUrlRetryTimer extends CountDownTimer {
    public final LiveZalPlayer player;

    public StreamUrlRetryTimer(LiveZalPlayer player, long millis, long interval) {
        super(millis, interval);
        this.player = player;
    }

    @Override public void onTick(long millisUntilFinished) {}
    @Override
    public void onFinish() {
        // Buffering is checked only once, at the finish and not on ticks, so playback that
        // recovered before then is left alone.
        if (player.isBuffering) {
            player.playUrl(
                    player.currentChannel.getChannelStreamUrl(
                            player.baseUrl, player.username, player.password));
        }
    }
}
