/*
 * Forwards a long press on a live channel card to the adapter's callback, with both the channel
 * and its bound position, and reports the press as handled.
 */
package app.ui.catalog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LiveItemLongClickListener implements View.OnLongClickListener {
    public final LiveTvAdapter owner;
    public final int position;

    public LiveItemLongClickListener(LiveTvAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.callback.onItemLongClick(this.owner.channels.get(this.position), this.position);
        // Returning true consumes the long press, so Android does not also run the card's click
        // listener when the finger lifts.
        return true;
    }
}
