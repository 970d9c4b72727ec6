/*
 * Toggles the favourite state of the activity's selected movie, using the focused position as the
 * index passed along.
 */
package app.movies.list;

import android.view.View;

import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.MoviesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MovieDetailsClickListener implements View.OnClickListener {
    public final MoviesActivity activity;

    @Override
    public final void onClick(View v) {
        MoviesModel moviesModel = activity.selectedMovie;
        // selectedMovie must be set before this click, or the null check throws.
        Intrinsics.checkNotNull(moviesModel);
        activity.toggleFavorite(moviesModel, activity.focusedPosition);
    }

    public MovieDetailsClickListener(MoviesActivity activity) {
        this.activity = activity;
    }
}
