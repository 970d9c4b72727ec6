package app.ui.series.binding;

import android.view.View;

import com.touro55vods.xtreme.R;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(categoryViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(categoriesAdapter, "this$0");
        if (hasFocus) {
            categoryViewHolder.container.setBackground(categoriesAdapter.context.getDrawable(R.drawable.item_channel_style_focus));
            categoriesAdapter.callback.onItemFocused(index);
            categoriesAdapter.focusedPosition = index;
            DrawableCompat.wrap(categoryViewHolder.icon.getDrawable()).setTint(ContextCompat.getColor(categoriesAdapter.context, R.color.white));
        } else if (index != categoriesAdapter.selectedPosition) {
            categoryViewHolder.container.setBackground(categoriesAdapter.context.getDrawable(R.drawable.item_channel_style_normal));
            DrawableCompat.wrap(categoryViewHolder.icon.getDrawable()).setTint(ContextCompat.getColor(categoriesAdapter.context, R.color.colorAccent));
        }
    }
}
