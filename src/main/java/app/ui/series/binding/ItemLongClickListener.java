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

    public ItemLongClickListener(SeriesAdapter seriesAdapter, int position) {
        this.adapter = seriesAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        SeriesAdapter seriesAdapter = this.adapter;
        int index = this.position;
        Intrinsics.checkNotNullParameter(seriesAdapter, "this$0");
        // Passes both the item and its index. Returning true consumes the long press, so no
        // ordinary click follows it.
        seriesAdapter.itemListener.onItemLongClicked(seriesAdapter.series.get(index), index);
        return true;
    }
}
