/*
 * Opens a movie when its row is clicked, through the adapter's listener.
 */
package app.movies.list;

import android.view.View;

import com.velvenor.app.data.model.movie.MoviesModel;

public final class ItemClickListener implements View.OnClickListener {
    public final MoviesAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        // The position is fixed when the listener is built, but the movie is looked up only at
        // click time, in the adapter's current list.
        MoviesModel movie = adapter.movies.get(position);
        // A plain click reports onMovieClicked, the counterpart of the long-press handler.
        adapter.listener.onMovieClicked(movie);
    }

    public ItemClickListener(MoviesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
