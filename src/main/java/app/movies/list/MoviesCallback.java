package app.movies.list;

import com.velvenor.app.ui.movies.MoviesActivity;

/**
 * Callback that receives the movies activity to act on.
 */
public interface MoviesCallback {
    void accept(MoviesActivity moviesActivity);
}
