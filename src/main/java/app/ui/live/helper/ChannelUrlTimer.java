package app.ui.live.helper;

import android.os.CountDownTimer;

import com.velvenor.app.ui.live.LiveZalPlayer;

/**
 * When the countdown ends, playback is restarted unconditionally with the preferences' server URL
 * instead of the base URL.
 */
public class ChannelUrlTimer extends CountDownTimer {
    public final LiveZalPlayer player;

    public ChannelUrlTimer(LiveZalPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override public void onFinish() {
        player.playUrl(
                player.currentChannel.getChannelStreamUrl(
                        player.preferencesHelper.getServerUrl(), player.username, player.password));
    }
}
