/*
 * Takes a bitmap from a Glide load and shows it in the home activity's blur image view with blur
 * level 2. If the load fails, that view shows the default icon instead. The view is looked up on
 * the activity at each callback, so the layout must already be set when Glide delivers a result.
 */
package app.home.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jgabrielfreitas.core.BlurImageView;
import com.velvenor.app.ui.home.HomeActivity;
import com.touro55vods.xtreme.R;
import kotlin.jvm.internal.Intrinsics;

public final class BlurBackgroundTarget extends CustomTarget<Bitmap> {
    public final HomeActivity homeActivity;

    public BlurBackgroundTarget(HomeActivity homeActivity) {
        super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition transition) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        ((BlurImageView) this.homeActivity.findViewById(R.id.blurImageView)).setImageBitmap(bitmap);
        ((BlurImageView) this.homeActivity.findViewById(R.id.blurImageView)).setBlur(2);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        ((BlurImageView) this.homeActivity.findViewById(R.id.blurImageView)).setImageResource(R.drawable.default_icon);
    }

    /**
     * Nothing is done when Glide clears the target, so the last bitmap or icon stays in the view.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
