/*
 * Row holder whose tv_movie_category_name_item stays null until its _ViewBinding class finds the
 * required TextView, and becomes null again after unbind.
 */
package com.velvenor.app.ui.newLive;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterLiveCategories$MoviesCategoriesViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_movie_category_name_item;

    /**
     * Passes the row view to the superclass.
     */
    protected AdapterLiveCategories$MoviesCategoriesViewHolder(View itemView) {
        super(itemView);
    }
}
