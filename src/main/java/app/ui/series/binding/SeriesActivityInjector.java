/*
 * Runs field injection for the series activity as soon as it has a context, using the component
 * that SeriesBaseActivity creates.
 */
package app.ui.series.binding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.series.SeriesActivity;

public class SeriesActivityInjector implements OnContextAvailableListener {
    public final SeriesBaseActivity activity;

    public SeriesActivityInjector(final SeriesBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag limits injection to one run even if the listener fires again; the cast
        // throws if the activity is not a SeriesActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((SeriesInjector)activity.generatedComponent()).inject((SeriesActivity) activity);
        }
    }
}
