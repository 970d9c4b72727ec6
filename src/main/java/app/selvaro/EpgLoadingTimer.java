/*
 * Countdown that acts only when it finishes. If no channels are still pending at that point, it
 * hides the EPG loading indicator; otherwise the indicator stays visible. Ticks do nothing.
 */
package app.selvaro;

import android.os.CountDownTimer;
import android.view.View;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

public class EpgLoadingTimer extends CountDownTimer {
    public final NewGuideActivity activity;

    public EpgLoadingTimer(NewGuideActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        if (activity.pendingStreamChannels.size() == 0) {
            activity.epgLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
