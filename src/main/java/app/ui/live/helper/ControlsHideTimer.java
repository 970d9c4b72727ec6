package app.ui.live.helper;

import android.os.CountDownTimer;

import com.velvenor.app.ui.live.LiveZalPlayer;

/**
 * Timer that resets the player screen when it finishes, if the flag is set.
 */
public class ControlsHideTimer extends CountDownTimer {
    public final LiveZalPlayer player;

    public ControlsHideTimer(LiveZalPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The player screen is reset only if the keyHandled flag is set when the countdown ends.
        if (player.keyHandled)
            player.resetToPlayer();
    }
}
