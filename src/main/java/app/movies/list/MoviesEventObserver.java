/*
 * Reacts to trailer loading states on the movies screen. On a Loaded result, it opens the player
 * with the trailer URL. On a Failed result, it shows the empty-videos toast. Idle and Loading
 * results do nothing.
 */
package app.movies.list;

import androidx.lifecycle.Observer;

import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.velvenor.app.ui.player.PlayerExo;
import com.touro55vods.xtreme.R;
import app.support.AppUtilsKt;
import app.support.NetworkResult;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesEventObserver implements Observer {
    public final MoviesActivity activity;

    @Override
    public final void onChanged(Object t) {
        NetworkResult it = (NetworkResult) t;
        if (it instanceof NetworkResult.Loaded) {
            String url = activity.getTrailerViewModel().url;
            MoviesModel movie = activity.getMoviesViewModel().currentMovie;
            // The title is the current movie's name; with no current movie, null is passed as the
            // title.
            PlayerExo.startUrl(activity, url, movie == null ? null : movie.getName());
        } else if (it instanceof NetworkResult.Failed) {
            AppUtilsKt.showToast(activity, activity.getResources().getString(R.string.empty_videos));
        } else if (!Intrinsics.areEqual(it, NetworkResult.Idle.INSTANCE) && !Intrinsics.areEqual(it, NetworkResult.Loading.INSTANCE)) {
        }
    }

    public MoviesEventObserver(MoviesActivity activity) {
        this.activity = activity;
    }
}
