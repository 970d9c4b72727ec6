/*
 * Selects a category row when it is clicked: it scrolls to the row, redraws the list and tells the
 * adapter's listener which category was chosen.
 */
package app.movies.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
    public final CategoriesAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        adapter.selectedPosition = position;
        RecyclerView recyclerView = adapter.recyclerView;
        RecyclerView.LayoutManager layoutManager;
        // If the adapter has no RecyclerView yet, layoutManager stays null and the check below
        // throws, before selectedPosition is redrawn and before the listener is told.
        if (recyclerView == null) {
            layoutManager = null;
        } else {
            layoutManager = recyclerView.getLayoutManager();
        }
        Intrinsics.checkNotNull(layoutManager);
        layoutManager.scrollToPosition(position);
        // Rebinding every row lets both the old and the new selection pick up the changed
        // selectedPosition.
        adapter.notifyDataSetChanged();
        adapter.listener.onCategoryClicked(adapter.categories.get(position));
    }

    public PositionClickListener(CategoriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
