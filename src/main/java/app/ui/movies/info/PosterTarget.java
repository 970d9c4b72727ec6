package app.ui.movies.info;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.velvenor.app.ui.movies.info.MoviesInfoActivity;
import com.touro55vods.xtreme.R;

/**
 * Bitmap target that places the loaded poster into the info screen's image view.
 */
public final class PosterTarget extends f.c.a.p.h.c_2 {
   public final MoviesInfoActivity activity;

   public PosterTarget(MoviesInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void g(Drawable placeholder) {
   }

   /**
    * The result is cast to Bitmap, so this target must be loaded as a bitmap request.
    */
   @Override
   public void b(Object o, f.c.a.p.i.b_2 transition) {
      Bitmap resource = (Bitmap) o;
      k.p.b.g_2.e(resource, "resource");
      ((ImageView)this.activity.findViewById(R.id.itemImage)).setImageBitmap(resource);
   }
}
