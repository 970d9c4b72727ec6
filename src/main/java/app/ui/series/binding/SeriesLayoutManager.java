package app.ui.series.binding;

import android.content.Context;

import d.u.b.o_2;

/**
 * Layout manager whose k() override always returns -1.
 */
public final class SeriesLayoutManager extends o_2 {
    public SeriesLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int k() {
        return -1;
    }
}
