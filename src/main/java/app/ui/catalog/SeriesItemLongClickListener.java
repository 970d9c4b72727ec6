/*
 * Forwards a long press on a series card to the adapter's callback, with both the series and its
 * bound position, and reports the press as handled.
 */
package app.ui.catalog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesItemLongClickListener implements View.OnLongClickListener {
    public final SeriesAdapter owner;
    public final int position;

    public SeriesItemLongClickListener(SeriesAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.callback.onItemLongClick(this.owner.series.get(this.position), this.position);
        // Returning true consumes the long press, so the card's click listener is not also run
        // when the finger lifts.
        return true;
    }
}
