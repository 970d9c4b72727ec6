/*
 * Forwards a tap on a movie card to the owning MovieAdapter's callback. It passes the movie found
 * at the position captured when the row was bound.
 */
package app.ui.catalog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MovieItemClickListener implements View.OnClickListener {
    public final MovieAdapter owner;
    public final int position;

    public MovieItemClickListener(MovieAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Throws NullPointerException when owner is null, before the list lookup.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.callback.onItemClick(this.owner.movies.get(this.position));
    }
}
