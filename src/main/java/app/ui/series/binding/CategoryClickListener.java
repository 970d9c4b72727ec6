package app.ui.series.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.touro55vods.xtreme.R;

import k.p.b.g_2;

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
        g_2.e(categoriesAdapter, "this$0");
        g_2.e(categoryViewHolder, "$holder");
        categoriesAdapter.selectedPosition = index;
        RecyclerView recyclerView = categoriesAdapter.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
        g_2.c(layoutManager);
        layoutManager.M0(index);
        categoriesAdapter.a_4.b();
        categoriesAdapter.callback.onCategoryClicked(categoriesAdapter.categories.get(index));
        // These run after the rebind and set this holder to the normal style. The result shown
        // depends on whether the rebind reused this same holder.
        categoryViewHolder.container.setBackground(categoriesAdapter.context.getDrawable(R.drawable.item_channel_style_normal));
        d.h.a.R(categoryViewHolder.icon.getDrawable()).setTint(d.h.d.a.b(categoriesAdapter.context, R.color.colorAccent));
    }
}
