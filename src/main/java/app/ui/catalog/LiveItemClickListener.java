/*
 * Forwards a tap on a live channel card to the owning LiveTvAdapter's callback. It passes the
 * channel at the position captured when the row was bound.
 */
package app.ui.catalog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LiveItemClickListener implements View.OnClickListener {
    public final LiveTvAdapter owner;
    public final int position;

    public LiveItemClickListener(LiveTvAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Throws NullPointerException when owner is null, before the list lookup.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.callback.onItemClick(this.owner.channels.get(this.position));
    }
}
