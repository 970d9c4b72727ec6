/*
 * LinearSmoothScroller whose vertical scrolls end with the target item aligned to the top edge,
 * instead of the default direction-dependent snap.
 */
package app.movies.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Overrides getVerticalSnapPreference() to always return -1 (SNAP_TO_START).
 */
public final class MoviesSmoothScroller extends LinearSmoothScroller {
    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    public MoviesSmoothScroller(Context context) {
        super(context);
    }
}
