package app.movies.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.movies.MoviesActivity;

/**
 * Runs the injection step once, when the activity's context first becomes available.
 */
public class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableMoviesActivity owner;

    public ActivityInjectionListener(InjectableMoviesActivity injectableMoviesActivity) {
        this.owner = injectableMoviesActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableMoviesActivity injectableMoviesActivity = this.owner;
        // The injected flag keeps repeated context callbacks from injecting twice.
        if (!injectableMoviesActivity.injected) {
            injectableMoviesActivity.injected = true;
            ((MoviesInjector) injectableMoviesActivity.generatedComponent()).inject((MoviesActivity) injectableMoviesActivity);
        }
    }
}
