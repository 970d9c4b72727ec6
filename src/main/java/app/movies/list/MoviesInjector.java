package app.movies.list;

import com.velvenor.app.ui.movies.MoviesActivity;

/**
 * Entry point that injects dependencies into the movies activity.
 */
public interface MoviesInjector {
    /**
     * Fills the activity's injected fields; call it before they are read.
     */
    void inject(MoviesActivity moviesActivity);
}
