/*
 * Smooth scroller that brings the target child to the top edge of the list instead of to the
 * nearest edge.
 */
package app.ui.series.binding;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller whose getVerticalSnapPreference() override always returns -1.
 */
public final class SeriesSmoothScroller extends LinearSmoothScroller {
    public SeriesSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
