package app.ui.series.binding;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Layout manager whose k() override always returns -1.
 */
public final class SeriesLayoutManager extends LinearSmoothScroller {
    public SeriesLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }
}
