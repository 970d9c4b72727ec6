/*
 * Shows live-TV categories as rows with a name, an optional icon and a lock mark, and passes a
 * chosen category to the player. Each holder is bound through ButterKnife and gets a
 * CategoryFocusListener on its row. On click the holder casts the listener to LiveZalPlayer and
 * calls onCategoryFocusChanged with the category and its position. onBindViewHolder resets every
 * reused row before applying per-category state. Rows are focusable, and the row at
 * selectedPosition takes focus, only while focusSource is "sub_menu_cat".
 */
package com.velvenor.app.ui.live.subMenu;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenor.app.data.model.live.LiveCategoriesModel;
import app.support.AppUtilsKt;
import com.velvenor.app.ui.live.LiveZalPlayer;
import app.ui.live.focus.CategoryFocusListener;
import com.touro55vods.xtreme.R;

import java.util.ArrayList;

public class AdapterCategories extends RecyclerView.Adapter {

    /**
     * Declares no methods; holders reach the player by casting this listener to LiveZalPlayer, so
     * any listener passed in must be one.
     */
    public interface CategoryClickListener {

    }


    public int selectedPosition;
    public int lastPosition;
    /** The row that last took focus; CategoryFocusListener keeps it and the key handling reads it. */
    public int focusedPosition;
    public CountDownTimer timer;

    /**
     * Compared with equals in onBindViewHolder, so it must not be set to null; the empty default
     * leaves every row unfocusable.
     */
    public String focusSource = "";


    public ArrayList<LiveCategoriesModel> categories;


    public Context context;
    public CategoryClickListener listener;

    public AdapterCategories(Context context, ArrayList<LiveCategoriesModel> categories,
                             int selectedPosition, CategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.selectedPosition = selectedPosition;
        this.listener = listener;

    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to, for the focus listener and its timer. */
        public final AdapterCategories adapter = AdapterCategories.this;
        @BindView(R.id.linear_channel_item)
        public LinearLayout linear_channel_item;
        @BindView(R.id.tv_channel_name_item)
        public TextView tv_channel_name_item;
        @BindView(R.id.img_channel_image_item)
        public ImageView categoryIcon;
        @BindView(R.id.lockImg)
        public ImageView lockImg;



        public CategoryViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because linear_channel_item stays null until
            // ButterKnife.bind fills it and the next line would then throw.
            ButterKnife.bind(this, itemView);

            linear_channel_item.setOnFocusChangeListener(new CategoryFocusListener(this));
        }


        /**
         * Reads the holder's adapter position at click time, so a row that has moved since it was
         * bound still reports its present index.
         */
        @OnClick({R.id.linear_channel_item})
        public void play() {
            ((LiveZalPlayer) listener).onCategoryFocusChanged(categories.get(getAdapterPosition()), getAdapterPosition(), true);
        }
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so onCreateViewHolder does not use viewType.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every device type inflates the same layout; attachToRoot is false because RecyclerView
        // attaches the row itself.
        switch (AppUtilsKt.getDeviceType(this.context)) {
            case 0:
                return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category_sub_menu_tv, parent, false));
            case 1:
            case 2:
                return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category_sub_menu_tv, parent, false));
            default:
                return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category_sub_menu_tv, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) h;
        LiveCategoriesModel category = categories.get(position);
        holder.tv_channel_name_item.setText(category.getCategoryName());
        // Rows are recycled, so the icon is hidden first and shown again only for the two special
        // ids below; otherwise a reused favourites row would keep its icon.
        holder.categoryIcon.setVisibility(View.GONE);

        switch (category.getCategoryId()) {

            case "-1":
                holder.categoryIcon.setVisibility(View.VISIBLE);
                holder.categoryIcon.setImageResource(R.drawable.ic_favourite_vod);
                break;
            case "-4":
                holder.categoryIcon.setVisibility(View.VISIBLE);
                holder.categoryIcon.setImageResource(R.drawable.ic_search_vod);
        }

        holder.linear_channel_item.setBackgroundColor(Color.TRANSPARENT);
        // Keeps the lock image out of the focus chain so focus stays on the row.
        holder.lockImg.setFocusable(false);

        if (category.isLocked() == 1) {
            holder.lockImg.setVisibility(View.VISIBLE);
        } else {
            holder.lockImg.setVisibility(View.GONE);
        }

        if (focusSource.equals("sub_menu_cat"))
            holder.linear_channel_item.setFocusable(true);
        else
            holder.linear_channel_item.setFocusable(false);

        // Only the row at selectedPosition asks for focus. For example, selectedPosition 2 with
        // focusSource "sub_menu_cat" focuses the third row as it binds.
        if (selectedPosition == position && focusSource.equals("sub_menu_cat")) {
            holder.linear_channel_item.requestFocus();
        }

    }
}
