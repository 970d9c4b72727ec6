/*
 * Receives each movie favourites update, hides the progress bar whatever the update holds, and
 * passes a non-empty list to the activity's movie adapter.
 */
package app.favourites.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.velvenor.app.ui.favourites.FavoriteActivity;
import com.touro55vods.xtreme.R;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Fills the movie favourites list and hides the progress bar.
 */
public final class FavoriteMoviesObserver implements Observer {
  public final FavoriteActivity activity;

  public FavoriteMoviesObserver(FavoriteActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object o) {
    List list = (List)o;
    ((ProgressBar)activity.findViewById(R.id.fav_progress)).setVisibility(View.GONE);
    // A null or empty list leaves the adapter showing whatever it held before.
    if(list != null && !list.isEmpty()) {
      activity.movieAdapter.setNewData(list);
    }
  }
}
