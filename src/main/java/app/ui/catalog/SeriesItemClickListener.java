/*
 * Forwards a tap on a series card to the owning SeriesAdapter's callback. It passes the series
 * found at the position captured when the row was bound.
 */
package app.ui.catalog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesItemClickListener implements View.OnClickListener {
    public final SeriesAdapter owner;
    public final int position;

    public SeriesItemClickListener(SeriesAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Throws NullPointerException when owner is null, before the list lookup.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.callback.onItemClick(this.owner.series.get(this.position));
    }
}
