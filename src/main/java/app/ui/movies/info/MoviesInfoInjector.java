/*
 * Injection entry point that the generated component is cast to for the movie info activity.
 */
package app.ui.movies.info;

import com.velvenor.app.ui.movies.info.MoviesInfoActivity;

public interface MoviesInfoInjector {
    void inject(MoviesInfoActivity activity);
}
