/*
 * Highlights one category row while it holds focus and reports the focus to the adapter's
 * listener. When focus leaves, the row goes back to normal styling, unless it is the adapter's
 * selected position.
 */
package app.movies.list;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.touro55vods.xtreme.R;

public final class FocusHighlightListener implements View.OnFocusChangeListener {
    public final CategoriesAdapter.CategoryViewHolder holder;
    public final CategoriesAdapter adapter;
    public final int position;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // On focus, the row gets the focused background and a white icon. The adapter's listener
        // is told the position, and it is stored as focusedPosition.
        if (hasFocus) {
            holder.container.setBackground(adapter.context.getDrawable(R.drawable.item_channel_style_focus));
            adapter.listener.onCategoryFocused(position);
            adapter.focusedPosition = position;
            DrawableCompat.wrap(holder.icon.getDrawable()).setTint(ContextCompat.getColor(adapter.context, R.color.white));
        } else if (position != adapter.selectedPosition) {
            holder.container.setBackground(adapter.context.getDrawable(R.drawable.item_channel_style_normal));
            DrawableCompat.wrap(holder.icon.getDrawable()).setTint(ContextCompat.getColor(adapter.context, R.color.colorAccent));
        }
    }

    public FocusHighlightListener(CategoriesAdapter.CategoryViewHolder categoryViewHolder, CategoriesAdapter categoriesAdapter, int position) {
        this.holder = categoryViewHolder;
        this.adapter = categoriesAdapter;
        this.position = position;
    }
}
