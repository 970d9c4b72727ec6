package app.movies.list;

import android.content.Context;

/**
 * Overrides k() to always return -1.
 */
public final class MoviesLayoutManager extends d.u.b.o_2 {
    @Override
    public int k() {
        return -1;
    }

    public MoviesLayoutManager(Context context) {
        super(context);
    }
}
