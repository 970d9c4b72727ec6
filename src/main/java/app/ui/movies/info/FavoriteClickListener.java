/*
 * Toggles the current movie's favorite status on click. The favorite flag decides whether the view
 * model removes or adds the movie, and the button text switches to offer the opposite action.
 */
package app.ui.movies.info;

import android.view.View;
import android.widget.TextView;

import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.info.MoviesInfoActivity;
import com.touro55vods.xtreme.R;

import app.support.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {
   public final MoviesInfoActivity activity;

   public FavoriteClickListener(MoviesInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      MoviesModel movie = activity.getViewModel().currentMovie;
      // Throws if no movie has been loaded into the view model yet.
      Intrinsics.checkNotNull(movie);
      // Only a value of 1 counts as already a favorite. Any other value, including 0, takes the
      // add branch.
      if(movie.getFavorite() == 1 ) {
         activity.getViewModel().removeMovieFromFavorites(movie);
         ((TextView)activity.findViewById(R.id.addToFavorite)).setText(activity.getResources().getString(R.string.add_to_fav));
      } else {
         activity.getViewModel().addMovieToFavorites(movie);
         ((TextView)activity.findViewById(R.id.addToFavorite)).setText(activity.getResources().getString(R.string.remove_from_favourites));
         // Only adding shows a confirmation toast. Removal just updates the label.
         String message = activity.getString(R.string.added_to_fav);
         Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.added_to_fav)");
         AppUtilsKt.showLongToast(activity, message);
      }
   }
}
