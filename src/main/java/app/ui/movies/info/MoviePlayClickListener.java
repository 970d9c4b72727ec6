package app.ui.movies.info;

import android.view.View;

import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.info.MoviesInfoActivity;
import com.velvenor.app.ui.player.PlayerExo;

/**
 * Starts playback of the selected movie with the session credentials.
 */
public final class MoviePlayClickListener implements View.OnClickListener {
   public final MoviesInfoActivity activity;

   public MoviePlayClickListener(MoviesInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MoviesInfoActivity activity = this.activity;
      int INITIAL_POSITION = MoviesInfoActivity.INITIAL_POSITION;
      k.p.b.g_2.e(activity, "this$0");
      MoviesModel movie = activity.getViewModel().movie;
      // Movie, password, base URL, stream URL and stream id must all be non-null; the checks throw
      // before playback otherwise. The username is not checked.
      k.p.b.g_2.c(movie);
      String username = activity.getSession().getUsername();
      String password = activity.getSession().getPassword();
      k.p.b.g_2.c(password);
      String baseUrl = activity.getSession().getBaseUrl();
      k.p.b.g_2.c(baseUrl);
      String movieStreamUrl = movie.getMovieStreamUrl(username, password, baseUrl);
      k.p.b.g_2.c(movieStreamUrl);
      MoviesModel currentMovie = activity.getViewModel().movie;
      k.p.b.g_2.c(currentMovie);
      Integer streamId = currentMovie.getStreamId();
      k.p.b.g_2.c(streamId);
      // The "movie" tag and the stream id are passed so the player can tell the content type and
      // item apart.
      PlayerExo.startMovie(activity, "movie", streamId.intValue(), movieStreamUrl);
   }
}
