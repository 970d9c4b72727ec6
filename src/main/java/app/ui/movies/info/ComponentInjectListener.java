/*
 * Injects the movie info activity once, when its context first becomes available. It casts the
 * activity's generated component to the injector interface and passes the activity to it.
 */
package app.ui.movies.info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.movies.info.MoviesInfoActivity;

public class ComponentInjectListener implements OnContextAvailableListener {
    public final MoviesInfoBaseActivity activity;

    public ComponentInjectListener(MoviesInfoBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag turns any later context callback into a no-op.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((MoviesInfoInjector) this.activity.generatedComponent()).inject((MoviesInfoActivity) this.activity);
        }
    }
}
