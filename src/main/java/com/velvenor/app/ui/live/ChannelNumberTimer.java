/*
 * Countdown whose end starts the channel-number lookup thread once digit entry has been idle for
 * its whole span; its ticks do nothing.
 */
package com.velvenor.app.ui.live;

import android.os.CountDownTimer;

public class ChannelNumberTimer extends CountDownTimer {

    public final LiveZalPlayer player;


    public ChannelNumberTimer(LiveZalPlayer parent, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        player = parent;
    }


    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        new ChannelLookupThread(this).start();
    }

}
