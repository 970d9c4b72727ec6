package app.ui.series.binding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Long-press counterpart of ItemClickListener. It holds the adapter and the position that were
 * captured when it was bound.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final SeriesAdapter adapter;

    public final int position;

    public ItemLongClickListener(SeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Passes both the item and its position. Returning true consumes the long press, so no
        // ordinary click follows it.
        adapter.itemListener.onItemLongClicked(adapter.series.get(position), position);
        return true;
    }
}
