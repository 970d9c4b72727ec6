package app.ui.home.transform;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that always scrolls with a fixed duration.
 */

public final class SlowScroller extends Scroller {

    /**
     * Scroller durations are in milliseconds, so every scroll lasts 2 s whatever its distance.
     */
    public final int duration = 2000;

    public SlowScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Use the fixed duration instead of the default one
        super.startScroll(startX, startY, dx, dy, duration);
    }



}
