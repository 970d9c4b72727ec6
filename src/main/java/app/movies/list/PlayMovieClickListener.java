/*
 * Starts playback of the activity's selected movie. It builds the stream URL from the host, user
 * name and password stored in preferences.
 */
package app.movies.list;

import android.view.View;

import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.velvenor.app.ui.player.PlayerExo;

import kotlin.jvm.internal.Intrinsics;

public final class PlayMovieClickListener implements View.OnClickListener {
    public final MoviesActivity activity;

    @Override
    public final void onClick(View v) {
        MoviesModel moviesModel = activity.selectedMovie;
        Intrinsics.checkNotNull(moviesModel);
        String userName = activity.getPreferencesHelper().getUsername();
        String password = activity.getPreferencesHelper().getPassword();
        // Password, host, the built URL and the stream id are checked for null and throw if any of
        // them is missing; the user name is passed through without a check.
        Intrinsics.checkNotNull(password);
        String host = activity.getPreferencesHelper().getHost();
        Intrinsics.checkNotNull(host);
        String movieStreamUrl = moviesModel.getMovieStreamUrl(host, userName, password);
        Intrinsics.checkNotNull(movieStreamUrl);
        MoviesModel selectedMovie = activity.selectedMovie;
        Intrinsics.checkNotNull(selectedMovie);
        Integer streamId = selectedMovie.getStreamId();
        Intrinsics.checkNotNull(streamId);
        // The player receives the content type "movie", the numeric stream id and the full stream
        // URL.
        PlayerExo.startMovie(activity, "movie", streamId.intValue(), movieStreamUrl);
    }

    public PlayMovieClickListener(MoviesActivity activity) {
        this.activity = activity;
    }
}
