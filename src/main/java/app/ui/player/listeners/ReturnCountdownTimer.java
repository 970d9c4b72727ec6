/*
 * Countdown that shows a toast with the remaining whole seconds on every tick and calls
 * resolvePlaybackException on the player when time runs out; nothing happens until start() is
 * called.
 */
package app.ui.player.listeners;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.velvenor.app.ui.player.PlayerExo;

public class ReturnCountdownTimer extends CountDownTimer {

    public final PlayerExo player;

    public ReturnCountdownTimer(PlayerExo player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4500 ms left shows 4.
        Toast.makeText(player.getApplicationContext(), "Voltamos em  " + millisUntilFinished / 1000L + " S ! ", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFinish() {
        player.resolvePlaybackException();
    }
}
