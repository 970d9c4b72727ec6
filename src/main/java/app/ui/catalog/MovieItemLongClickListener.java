/*
 * Forwards a long press on a movie card to the adapter's callback, with both the movie and its
 * bound position, and reports the press as handled.
 */
package app.ui.catalog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MovieItemLongClickListener implements View.OnLongClickListener {
    public final MovieAdapter owner;
    public final int position;

    public MovieItemLongClickListener(MovieAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.callback.onItemLongClick(this.owner.movies.get(this.position), this.position);
        // Returning true consumes the long press, so the card's click listener is not also run
        // when the finger lifts.
        return true;
    }
}
