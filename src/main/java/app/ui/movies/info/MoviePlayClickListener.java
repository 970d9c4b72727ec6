/*
 * Starts movie playback on click. It builds the stream URL from the current movie and the stored
 * server URL and credentials, then passes that URL and the movie's stream id to the player.
 */
package app.ui.movies.info;

import android.view.View;

import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.info.MoviesInfoActivity;
import com.velvenor.app.ui.player.PlayerExo;
import kotlin.jvm.internal.Intrinsics;

public final class MoviePlayClickListener implements View.OnClickListener {
   public final MoviesInfoActivity activity;

   public MoviePlayClickListener(MoviesInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      MoviesModel movie = activity.getViewModel().currentMovie;
      Intrinsics.checkNotNull(movie);
      String username = activity.getPreferencesHelper().getUsername();
      String password = activity.getPreferencesHelper().getPassword();
      // The password and base URL must be present, because checkNotNull throws before the player
      // starts if either is null.
      Intrinsics.checkNotNull(password);
      String baseUrl = activity.getPreferencesHelper().getUrl();
      Intrinsics.checkNotNull(baseUrl);
      String movieStreamUrl = movie.getMovieStreamUrl(baseUrl, username, password);
      // A null stream URL from the model also stops the click with an exception.
      Intrinsics.checkNotNull(movieStreamUrl);
      MoviesModel currentMovie = activity.getViewModel().currentMovie;
      Intrinsics.checkNotNull(currentMovie);
      // The stream id is read from the current movie and must be non-null, because it is unboxed
      // with intValue below.
      Integer streamId = currentMovie.getStreamId();
      Intrinsics.checkNotNull(streamId);
      PlayerExo.startMovie(activity, "movie", streamId.intValue(), movieStreamUrl);
   }
}
