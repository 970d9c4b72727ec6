/*
 * Binds the movie category list to RecyclerView rows, each showing a name, an optional icon for
 * special category ids and a highlight for the selected row. Focus and selection are held in the
 * adapter as focusedPosition and selectedPosition, both starting at 1, and each is compared with
 * the row's position on every bind. Row containers can take focus only while viewMode is
 * Categories, so setViewMode rebinds every row to apply the change. Focus and click handling go to
 * FocusHighlightListener and PositionClickListener, which get this adapter, the row position and,
 * for focus, the holder.
 */
package app.movies.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppUtilsKt;
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.touro55vods.xtreme.R;

import java.util.List;

public final class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder> {
    public final Context context;
    public final List<MoviesCategoriesModel> categories;
    public final CategoryActionListener listener;
    public RecyclerView recyclerView;
    /**
     * Index of the highlighted row; it starts at 1, so the second category is highlighted until it
     * changes, and a one-item list highlights none.
     */
    public int selectedPosition;
    public MoviesActivity.ViewState viewMode;
    /**
     * Index of the row that requests focus when it is rebound while focusable; it starts at 1 like
     * selectedPosition.
     */
    public int focusedPosition;

    public interface CategoryActionListener {
        void onCategoryClicked(MoviesCategoriesModel category);
        void onCategoryFocused(int position);
    }

    public CategoriesAdapter(Context context,
                             List<MoviesCategoriesModel> categories,
                             CategoryActionListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
        this.selectedPosition = 1;
        this.viewMode = MoviesActivity.ViewState.Normal;
        this.focusedPosition = 1;
    }

    public final void setViewMode(MoviesActivity.ViewState value) {
        viewMode = value;

        // Null until onAttachedToRecyclerView runs; the list itself is made non-focusable, leaving
        // focus to the row containers.
        if (recyclerView != null) {
            recyclerView.setFocusable(false);
        }
        // A full rebind is needed because each row's focusable state and focus request are set
        // only in onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept for the scroll in onBindViewHolder and the focus change in setViewMode.
        this.recyclerView = recyclerView;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (AppUtilsKt.getDeviceType(context) == DEVICE_TYPE_PHONE) {
            return new CategoryViewHolder(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_vod_categories_tv,
                            parent,
                            false
                    )
            );
        } else {
            return new CategoryViewHolder(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_vod_categories_tv,
                            parent,
                            false
                    )
            );
        }
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        MoviesCategoriesModel category = categories.get(position);

        holder.titleText.setText(category.getCategoryName());
        holder.lockIcon.setFocusable(false);
        // Holders are recycled, so the icon and lock icon are reset to hidden on every bind before
        // the special-id switch may show the icon again.
        holder.icon.setVisibility(View.GONE);

        // The lock icon is always hidden
        category.isLocked();
        holder.lockIcon.setVisibility(View.GONE);

        // Update focusability based on view mode
        boolean focusable = viewMode == MoviesActivity.ViewState.Categories;
        holder.container.setFocusable(focusable);

        // Handle special categories with icons
        switch (category.getCategoryId()) {
            case "-1":
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_favourite_vod);
                break;

            case "-3":
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.setting_light);
                break;

            case "-4":
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_search_vod);
                break;

            case "-5":
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_filter);
                break;

            case "-6":
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_update);
                break;
        }

       // Listeners are created on each bind so they capture the current position; a recycled
       // holder gets fresh ones.
       holder.container.setOnFocusChangeListener(new FocusHighlightListener(holder, this, position));

        // Example: with focusedPosition 3 in Categories mode, binding row 3 requests focus and
        // scrolls the layout manager to index 3; in any other mode no row asks for focus.
        if (focusedPosition == position && focusable) {
            holder.container.requestFocus();
            recyclerView.getLayoutManager().scrollToPosition(focusedPosition);
        }

        holder.container.setOnClickListener(new PositionClickListener(this, position));

        // Highlight the selected category and tint its icon
        Drawable drawable;
        int tintColor;
        // The selected row gets the focus background and a white icon tint, every other row the
        // normal background and the accent tint; the tint is set whether or not the icon is
        // visible.
        if (selectedPosition == position) {
            holder.container.setBackground(context.getDrawable(R.drawable.item_channel_style_focus));
            drawable = DrawableCompat.wrap(holder.icon.getDrawable());
            tintColor = R.color.white;
        } else {
            holder.container.setBackground(context.getDrawable(R.drawable.item_channel_style_normal));
            drawable = DrawableCompat.wrap(holder.icon.getDrawable());
            tintColor = R.color.colorAccent;
        }
        drawable.setTint(ContextCompat.getColor(context, tintColor));
    }


    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final ConstraintLayout container;
        public final ImageView icon;
        public final ImageView lockIcon;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            this.titleText = (TextView) itemView.findViewById(R.id.tv_movie_category_name_item);
            this.container = (ConstraintLayout) itemView.findViewById(R.id.linear_movie_category_item);
            this.icon = (ImageView) itemView.findViewById(R.id.categoryIcon);
            this.lockIcon = (ImageView) itemView.findViewById(R.id.lockImg);
        }
    }

    private static final int DEVICE_TYPE_PHONE = 0;
}
