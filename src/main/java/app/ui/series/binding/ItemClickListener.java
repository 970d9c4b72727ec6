/*
 * Forwards a click on a series row to the SeriesAdapter's item listener, with the series at the
 * position captured when this listener was created.
 */
package app.ui.series.binding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final SeriesAdapter adapter;

    public final int position;

    public ItemClickListener(SeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.itemListener.onItemClicked(adapter.series.get(position));
    }
}
