package app.home.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.jgabrielfreitas.core.BlurImageView;
import com.velvenor.app.ui.home.HomeActivity;
import com.touro55vods.xtreme.R;

/**
 * Image target that shows a loaded bitmap, blurred, as the home background.
 */
public final class BlurBackgroundTarget extends f.c.a.p.h.c_2 {
    public final HomeActivity this$0;

    public BlurBackgroundTarget(HomeActivity homeActivity) {
        super();
        this.this$0 = homeActivity;
    }

    @Override
    public void b(Object obj, f.c.a.p.i.b_2 transition) {
        Bitmap bitmap = (Bitmap) obj;
        k.p.b.g_2.e(bitmap, "resource");
        ((BlurImageView) this.this$0.findViewById(R.id.blurImageView)).setImageBitmap(bitmap);
        ((BlurImageView) this.this$0.findViewById(R.id.blurImageView)).setBlur(2);
    }

    /**
     * If the load fails, the background falls back to the default icon.
     */
    @Override
    public void c(Drawable drawable) {
        ((BlurImageView) this.this$0.findViewById(R.id.blurImageView)).setImageResource(R.drawable.default_icon);
    }

    /**
     * Clearing the load leaves the current background in place.
     */
    @Override
    public void g(Drawable drawable) {
    }
}
