/*
 * Binds a list of series categories to RecyclerView rows and tracks two row indexes.
 * selectedPosition is the row last clicked, drawn with the focus background and a white icon.
 * focusedPosition is the row that last gained focus, and it gets focus back when rows are rebound.
 * Rows can take focus only while mode is PanelState.Categories, so setMode, with the rebind it
 * requests, switches the list between focusable and not. CategoryClickListener and
 * CategoryFocusListener receive row events, write these two fields and report to the callback.
 */
package app.ui.series.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.series.SeriesCategoriesModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.touro55vods.xtreme.R;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.List;

import app.support.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final List<SeriesCategoriesModel> categories;

    public final CategoriesCallback callback;

    /**
     * Index of the selected row. It starts at 1, not 0, so the second row is drawn as selected
     * until a click moves it.
     */
    public int selectedPosition;

    /**
     * Read on each bind; only PanelState.Categories makes row containers focusable.
     */
    public SeriesActivity.PanelState mode;

    /**
     * Null until onAttachedToRecyclerView runs. The bind and click code fetch its layout manager
     * and throw at the not-null check if the view is still missing.
     */
    public RecyclerView recyclerView;

    /**
     * Row that last received focus, written by CategoryFocusListener; like selectedPosition it
     * starts at 1.
     */
    public int focusedPosition;

    /**
     * Holds the name, container, category icon and lock icon views of one row; the not-null checks
     * throw if the layout lacks any of them.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ConstraintLayout container;
        public final ImageView icon;
        public final ImageView lockIcon;

        public CategoryViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            TextView textView = (TextView) view.findViewById(R.id.tv_movie_category_name_item);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tv_movie_category_name_item");
            this.title = textView;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.linear_movie_category_item);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.linear_movie_category_item");
            this.container = constraintLayout;
            ImageView imageView = (ImageView) view.findViewById(R.id.categoryIcon);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.categoryIcon");
            this.icon = imageView;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.lockImg);
            Intrinsics.checkNotNullExpressionValue(imageView2, "itemView.lockImg");
            this.lockIcon = imageView2;
        }
    }

    /**
     * Gets focus changes as a row index and clicks as the clicked category model.
     */
    public interface CategoriesCallback {
        void onItemFocused(int position);

        void onCategoryClicked(SeriesCategoriesModel seriesCategoriesModel);
    }

    public CategoriesAdapter(Context context, List<SeriesCategoriesModel> list, CategoriesCallback categoriesCallback) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(list, "categories");
        Intrinsics.checkNotNullParameter(categoriesCallback, "iCategoriesCallback");
        this.context = context;
        this.categories = list;
        this.callback = categoriesCallback;
        this.selectedPosition = 1;
        this.mode = SeriesActivity.PanelState.Normal;
        this.focusedPosition = 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.categories.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerView.ViewHolder holder = viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        SeriesCategoriesModel seriesCategoriesModel = this.categories.get(position);
        categoryViewHolder.title.setText(seriesCategoriesModel.getCategoryName());
        // The lock icon can never take focus and is hidden below, so within a row only the
        // container can be focused.
        categoryViewHolder.lockIcon.setFocusable(false);
        boolean categoriesFocused = this.mode == SeriesActivity.PanelState.Categories;
        // Holders are recycled, so the icon is reset to GONE on every bind; only the special ids
        // in the switch below make it visible again.
        categoryViewHolder.icon.setVisibility(View.GONE);
        seriesCategoriesModel.isLocked();
        categoryViewHolder.lockIcon.setVisibility(View.GONE);
        // Containers become focusable only in the Categories panel state; in any other state, the
        // rows cannot take focus.
        categoryViewHolder.container.setFocusable(categoriesFocused);
        String categoryId = seriesCategoriesModel.getCategoryId();
        // Ids -1, -3, -4, -5 and -6 each show a fixed drawable; any other id, such as "12", leaves
        // the icon hidden.
        switch (categoryId) {
            case "-1":
                categoryViewHolder.icon.setVisibility(View.VISIBLE);
                categoryViewHolder.icon.setImageResource(R.drawable.ic_favourite_vod);
                break;
            case "-3":
                categoryViewHolder.icon.setVisibility(View.VISIBLE);
                categoryViewHolder.icon.setImageResource(R.drawable.setting_light);
                break;
            case "-4":
                categoryViewHolder.icon.setVisibility(View.VISIBLE);
                categoryViewHolder.icon.setImageResource(R.drawable.ic_search_vod);
                break;
            case "-5":
                categoryViewHolder.icon.setVisibility(View.VISIBLE);
                categoryViewHolder.icon.setImageResource(R.drawable.ic_filter);
                break;
            case "-6":
                categoryViewHolder.icon.setVisibility(View.VISIBLE);
                categoryViewHolder.icon.setImageResource(R.drawable.ic_update);
                break;
            default:
                break;
        }
        // The new listener captures this bind's position, so a recycled holder reports the row it
        // shows now.
        categoryViewHolder.container.setOnFocusChangeListener(new CategoryFocusListener(categoryViewHolder, this, position));
        // After a rebind, such as the one setMode requests, this puts focus back on the last
        // focused row and scrolls to it; it needs recyclerView to be attached.
        if (this.focusedPosition == position && categoriesFocused) {
            categoryViewHolder.container.requestFocus();
            RecyclerView recyclerView = this.recyclerView;
            RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
            Intrinsics.checkNotNull(layoutManager);
            layoutManager.scrollToPosition(this.focusedPosition);
        }
        categoryViewHolder.container.setOnClickListener(new CategoryClickListener(this, position, categoryViewHolder));
        // The selected row keeps the focus style even when it does not have focus; every other row
        // gets the normal style and the accent tint.
        if (this.selectedPosition == position) {
            categoryViewHolder.container.setBackground(this.context.getDrawable(R.drawable.item_channel_style_focus));
            DrawableCompat.wrap(categoryViewHolder.icon.getDrawable()).setTint(ContextCompat.getColor(this.context, R.color.white));
        } else {
            categoryViewHolder.container.setBackground(this.context.getDrawable(R.drawable.item_channel_style_normal));
            DrawableCompat.wrap(categoryViewHolder.icon.getDrawable()).setTint(ContextCompat.getColor(this.context, R.color.colorAccent));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return AppUtilsKt.getDeviceType(this.context) == 0 ? new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_vod_categories_tv, viewGroup, false)) : new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_vod_categories_tv, viewGroup, false));
    }

    /**
     * Stores the new panel state and makes the RecyclerView itself unfocusable, so only rows can
     * take focus. It then rebinds, so each row picks up the new focusable flag and focusedPosition
     * can regain focus.
     */
    public final void setMode(SeriesActivity.PanelState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.mode = value;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setFocusable(false);
        }
        notifyDataSetChanged();
    }
}
