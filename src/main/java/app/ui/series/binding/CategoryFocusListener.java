/*
 * Keeps a category row's look in step with focus. Gaining focus paints the row in the focus style,
 * reports its position to the callback and records it in the adapter's focusedPosition for later
 * rebinds.
 */
package app.ui.series.binding;

import android.view.View;

import com.touro55vods.xtreme.R;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
    public final CategoriesAdapter.CategoryViewHolder holder;

    public final CategoriesAdapter adapter;

    public final int position;

    public CategoryFocusListener(CategoriesAdapter.CategoryViewHolder holder, CategoriesAdapter adapter, int position) {
        this.holder = holder;
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (hasFocus) {
            holder.container.setBackground(adapter.context.getDrawable(R.drawable.item_channel_style_focus));
            // The callback runs before focusedPosition is updated, so inside onItemFocused the
            // adapter still holds the previously focused row.
            adapter.callback.onItemFocused(position);
            adapter.focusedPosition = position;
            DrawableCompat.wrap(holder.icon.getDrawable()).setTint(ContextCompat.getColor(adapter.context, R.color.white));
        } else if (position != adapter.selectedPosition) {
            holder.container.setBackground(adapter.context.getDrawable(R.drawable.item_channel_style_normal));
            DrawableCompat.wrap(holder.icon.getDrawable()).setTint(ContextCompat.getColor(adapter.context, R.color.colorAccent));
        }
    }
}
