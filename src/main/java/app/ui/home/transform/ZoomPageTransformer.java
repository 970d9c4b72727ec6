/*
 * Zooms and fades ViewPager pages as they scroll. A page within one page-width of the center
 * (position -1 to 1) is scaled down to no less than 0.85, pulled back toward the center and faded
 * to no less than 0.5 alpha. Any page farther out is made fully transparent.
 */
package app.ui.home.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ZoomPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        if (position >= -1.0f && !(position > 1.0f)) {
            // Example: position 0.1 gives scale 0.9 and alpha about 0.83, while position 0.5 is
            // clamped to 0.85, which gives alpha 0.5.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = (pageHeight * (1 - scaleFactor)) / 2;
            float horzMargin = (pageWidth * (1 - scaleFactor)) / 2;
            if (position < 0.0f) {
                // Shifts the shrunk page back toward the center, by half the width lost minus a
                // quarter of the height lost.
                view.setTranslationX(horzMargin - (vertMargin / 2));
            } else {
                view.setTranslationX((-horzMargin) + (vertMargin / 2));
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Fade the page relative to its scale
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            return;
        }
        view.setAlpha(0.0f);
    }

    private static final float MIN_ALPHA = 0.5f;
    private static final float MIN_SCALE = 0.85f;
}
