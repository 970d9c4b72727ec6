/*
 * Injects a MoviesActivity once through its generated component when the context becomes
 * available; the owner's injected flag blocks repeats, and an owner that is not a MoviesActivity
 * fails the cast.
 */
package app.movies.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.movies.MoviesActivity;

public class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableMoviesActivity owner;

    public ActivityInjectionListener(InjectableMoviesActivity injectableMoviesActivity) {
        this.owner = injectableMoviesActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!owner.injected) {
            owner.injected = true;
            ((MoviesInjector) owner.generatedComponent()).inject((MoviesActivity) owner);
        }
    }
}
