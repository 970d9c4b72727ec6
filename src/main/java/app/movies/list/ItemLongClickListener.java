package app.movies.list;

import android.view.View;

import com.velvenor.app.data.model.movie.MoviesModel;

/**
 * Long-press handler for one movie row; it captures the row position when it is built, so it reads
 * whatever item sits at that index at press time.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final MoviesAdapter adapter;
    public final int position;

    @Override
    public final boolean onLongClick(View v) {
        MoviesModel movie = adapter.movies.get(position);
        // A long press reports onMovieLongClicked, with the position, while a plain click reports
        // onMovieClicked.
        adapter.listener.onMovieLongClicked(movie, position);
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }

    public ItemLongClickListener(MoviesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
