/*
 * Focus-change callback for a movie card that records the focused position in the adapter, tells
 * the adapter's listener which movie gained focus, and tints the card's progress bar by focus
 * state.
 */
package app.movies.list;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ProgressBar;

import com.velvenor.app.data.model.movie.MoviesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusTintUpdater extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final MoviesAdapter adapter;
    public final int position;
    public final ProgressBar progressBar;

    public FocusTintUpdater(MoviesAdapter adapter, int position, ProgressBar progressBar) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.progressBar = progressBar;
    }

    @Override
    public Unit invoke(Boolean hasFocus) { // Callback để cập nhật trạng thái focus
        int focused;
        if (hasFocus) {
            // Focus → màu trắng
            adapter.focusedPosition = position;
            MoviesModel movie = adapter.movies.get(adapter.focusedPosition);
            adapter.listener.onMovieFocused(movie, position);
            focused = Color.WHITE;
        } else {
            // Không focus → màu đỏ
            focused = Color.RED;
        }
        progressBar.setProgressTintList(ColorStateList.valueOf(focused));
        return Unit.INSTANCE;
    }
}
