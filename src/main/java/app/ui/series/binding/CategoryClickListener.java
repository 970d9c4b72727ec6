/*
 * Handles a click on one category row, using the adapter's shared selectedPosition, category list
 * and callback, plus the holder and position captured when the row was bound.
 */
package app.ui.series.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.touro55vods.xtreme.R;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects a category: it stores the position, scrolls to it, rebinds all rows, then tells the
 * callback.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CategoriesAdapter adapter;

    public final int position;

    public final CategoriesAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoriesAdapter adapter, int position, CategoriesAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Written before notifyDataSetChanged, so the rebind draws the new row as selected and the
        // others as normal.
        adapter.selectedPosition = position;
        RecyclerView recyclerView = adapter.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);
        layoutManager.scrollToPosition(position);
        adapter.notifyDataSetChanged();
        // The callback gets the model at the captured position; clicking row 3 reports
        // categories.get(3).
        adapter.callback.onCategoryClicked(adapter.categories.get(position));
        // The clicked holder is set to the normal style at once. The rebind requested above runs
        // on the next layout pass and draws whichever row matches selectedPosition in the focus
        // style.
        holder.container.setBackground(adapter.context.getDrawable(R.drawable.item_channel_style_normal));
        DrawableCompat.wrap(holder.icon.getDrawable()).setTint(ContextCompat.getColor(adapter.context, R.color.colorAccent));
    }
}
