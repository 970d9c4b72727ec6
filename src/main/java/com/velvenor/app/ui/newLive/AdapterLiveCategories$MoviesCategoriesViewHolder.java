package com.velvenor.app.ui.newLive;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterLiveCategories$MoviesCategoriesViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passes null as the item view to the superclass.
     */
    protected AdapterLiveCategories$MoviesCategoriesViewHolder() {
        super(null);
    }
}
