/*
 * A countdown that ignores its ticks and turns on the player's key-repeat flag when it finishes.
 */
package app.ui.live.helper;

import android.os.CountDownTimer;

import com.velvenor.app.ui.live.LiveZalPlayer;

public class ReadyFlagTimer extends CountDownTimer {
    public final LiveZalPlayer player;

    public ReadyFlagTimer(LiveZalPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {}
    @Override public void onFinish() {
        // This timer only ever sets the flag to true and never clears it. A cancelled timer leaves
        // the flag as it was.
        player.keyRepeatAllowed = true;
    }
}
