package app.ui.series.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.touro55vods.xtreme.R;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects a category: it stores the index, scrolls to it, rebinds all rows, then tells the
 * callback.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CategoriesAdapter adapter;

    public final int position;

    public final CategoriesAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoriesAdapter categoriesAdapter, int position, CategoriesAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoriesAdapter;
        this.position = position;
        this.holder = categoryViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CategoriesAdapter categoriesAdapter = this.adapter;
        int index = this.position;
        CategoriesAdapter.CategoryViewHolder categoryViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(categoriesAdapter, "this$0");
        Intrinsics.checkNotNullParameter(categoryViewHolder, "$holder");
        categoriesAdapter.selectedPosition = index;
        RecyclerView recyclerView = categoriesAdapter.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);
        layoutManager.scrollToPosition(index);
        categoriesAdapter.notifyDataSetChanged();
        categoriesAdapter.callback.onCategoryClicked(categoriesAdapter.categories.get(index));
        // These run after the rebind and set this holder to the normal style. The result shown
        // depends on whether the rebind reused this same holder.
        categoryViewHolder.container.setBackground(categoriesAdapter.context.getDrawable(R.drawable.item_channel_style_normal));
        DrawableCompat.wrap(categoryViewHolder.icon.getDrawable()).setTint(ContextCompat.getColor(categoriesAdapter.context, R.color.colorAccent));
    }
}
