/*
 * Reacts to EPG load updates for the guide screen. A success carrying data builds the guide
 * through EpgLoadTask and then restarts the activity's EpgLoadingTimer. An error or the status
 * with ordinal 2 shows the loading view, and an error also shows a toast.
 */
package app.selvaro;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.guide.Epg;
import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

import java.util.Objects;

public final class EpgLoadingObserver implements Observer {
    public final NewGuideActivity activity;

    public final void onChanged(Object o) {
        NewGuideActivity activity = this.activity;
        Resource resource = (Resource) o;
        Objects.requireNonNull(activity);
        // by status ordinal: 0 delivers the EPG, 1 reports an error
        switch (resource.status.ordinal()) {
            case 0:
                Object data = resource.data;
                // A success with null data changes nothing on screen.
                if (data != null) {
                    // Run here, on the UI thread, which is the only one that changes the guide's lists.
                    new EpgLoadTask(activity, (Epg) data).run();
                    // The previous timer is cancelled before a new one starts, so repeated
                    // successful loads leave a single timer running.
                    CountDownTimer timer = activity.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    activity.countDownTimer = new EpgLoadingTimer(activity, 500L, 100L).start();
                }
                break;
            case 1:
                activity.epgLoading.setVisibility(View.VISIBLE);
                Toast.makeText(activity, "Error happened", Toast.LENGTH_LONG).show();
                break;
            // Status ordinal 2 only makes the loading view visible and shows no message.
            case 2:
                activity.epgLoading.setVisibility(View.VISIBLE);
                break;
            default: break;
        }
    }

    public EpgLoadingObserver(final NewGuideActivity instance) {
        this.activity = instance;
    }
}
