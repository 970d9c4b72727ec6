/*
 * Glide target that shows a loaded poster bitmap in the movie info activity's itemImage view.
 */
package app.ui.movies.info;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.velvenor.app.ui.movies.info.MoviesInfoActivity;
import com.touro55vods.xtreme.R;
import kotlin.jvm.internal.Intrinsics;

public final class PosterTarget extends CustomTarget<Bitmap> {
   public final MoviesInfoActivity activity;

   public PosterTarget(MoviesInfoActivity activity) {
      this.activity = activity;
   }

   /**
    * Clearing the load leaves the last bitmap in the view, because nothing is reset here.
    */
   @Override
   public void onLoadCleared(Drawable placeholder) {
   }

   /**
    * The result is typed as Bitmap, so this target must be loaded as a bitmap request.
    */
   @Override
   public void onResourceReady(Bitmap resource, Transition transition) {
      // Throws if a null bitmap is delivered.
      Intrinsics.checkNotNullParameter(resource, "resource");
      ((ImageView)this.activity.findViewById(R.id.itemImage)).setImageBitmap(resource);
   }
}
