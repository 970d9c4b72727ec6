/*
 * Observes trailer lookup results for the movie info screen. A Loaded result starts the player on
 * the trailer view model's URL, titled with the current movie's name. A Failed result shows the
 * empty_videos text as a short toast, and Idle or Loading results do nothing visible.
 */
package app.ui.movies.info;

import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.info.MoviesInfoActivity;
import com.velvenor.app.ui.player.PlayerExo;
import com.touro55vods.xtreme.R;

import androidx.lifecycle.Observer;

import app.support.AppUtilsKt;
import app.support.NetworkResult;
import kotlin.jvm.internal.Intrinsics;

public final class MovieStateObserver implements Observer {
   public final MoviesInfoActivity activity;

   public MovieStateObserver(MoviesInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object o) {
      // The observer is untyped, so the value is cast. Anything that is not a NetworkResult throws
      // ClassCastException.
      NetworkResult networkResult = (NetworkResult)o;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullExpressionValue(networkResult, "it");
      if(networkResult instanceof NetworkResult.Loaded) {
         // The URL comes from the trailer view model's field, not from the result object.
         String url = activity.getTrailerViewModel().url;
         MoviesModel movie = activity.getViewModel().currentMovie;
         String name;
         // Without a current movie the player still starts, with a null title.
         if(movie == null) {
            name = null;
         } else {
            name = movie.getName();
         }

         PlayerExo.startUrl(activity, url, name);
      } else if(networkResult instanceof NetworkResult.Failed) {
         String s = activity.getResources().getString(R.string.empty_videos);
         Intrinsics.checkNotNullExpressionValue(s, "resources.getString(R.string.empty_videos)");
         AppUtilsKt.showToast(activity, s);
      } else if(!Intrinsics.areEqual(networkResult, NetworkResult.Idle.INSTANCE)) {
         Intrinsics.areEqual(networkResult, NetworkResult.Loading.INSTANCE);
      }

   }
}
