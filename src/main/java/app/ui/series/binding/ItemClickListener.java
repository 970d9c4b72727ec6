package app.ui.series.binding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click on a series row to the adapter's callback. The position is fixed when the
 * listener is built, so a later list change can make it point at a different item.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final SeriesAdapter adapter;

    public final int position;

    public ItemClickListener(SeriesAdapter seriesAdapter, int position) {
        this.adapter = seriesAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SeriesAdapter seriesAdapter = this.adapter;
        int index = this.position;
        Intrinsics.checkNotNullParameter(seriesAdapter, "this$0");
        seriesAdapter.itemListener.onItemClicked(seriesAdapter.series.get(index));
    }
}
