package app.ui.series.binding;

import android.content.Context;

import com.velvenor.app.ui.series.SeriesActivity;

/**
 * Injects the activity once, on the first call. The injected flag stops a second attach when the
 * callback runs again.
 */
public class SeriesActivityInjector implements d.a.d.b_2 {
    public final SeriesBaseActivity activity;

    public SeriesActivityInjector(final SeriesBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        SeriesBaseActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((SeriesActivityCallback)activity.q()).attach((SeriesActivity) activity);
        }
    }
}
