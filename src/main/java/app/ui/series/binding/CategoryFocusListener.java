package app.ui.series.binding;

import android.view.View;

import com.touro55vods.xtreme.R;

import k.p.b.g_2;

/**
 * Focus gives a row the highlighted look and records it as focusedPosition. On focus loss the
 * normal look comes back, except on the selected row, which stays highlighted.
 */
public final class CategoryFocusListener implements View.OnFocusChangeListener {
    public final CategoriesAdapter.CategoryViewHolder holder;

    public final CategoriesAdapter adapter;

    public final int position;

    public CategoryFocusListener(CategoriesAdapter.CategoryViewHolder categoryViewHolder, CategoriesAdapter adapter, int position) {
        this.holder = categoryViewHolder;
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CategoriesAdapter.CategoryViewHolder categoryViewHolder = this.holder;
        CategoriesAdapter categoriesAdapter = this.adapter;
        int index = this.position;
        g_2.e(categoryViewHolder, "$holder");
        g_2.e(categoriesAdapter, "this$0");
        if (hasFocus) {
            categoryViewHolder.container.setBackground(categoriesAdapter.context.getDrawable(R.drawable.item_channel_style_focus));
            categoriesAdapter.callback.onItemFocused(index);
            categoriesAdapter.focusedPosition = index;
            d.h.a.R(categoryViewHolder.icon.getDrawable()).setTint(d.h.d.a.b(categoriesAdapter.context, R.color.white));
        } else if (index != categoriesAdapter.selectedPosition) {
            categoryViewHolder.container.setBackground(categoriesAdapter.context.getDrawable(R.drawable.item_channel_style_normal));
            d.h.a.R(categoryViewHolder.icon.getDrawable()).setTint(d.h.d.a.b(categoriesAdapter.context, R.color.colorAccent));
        }
    }
}
