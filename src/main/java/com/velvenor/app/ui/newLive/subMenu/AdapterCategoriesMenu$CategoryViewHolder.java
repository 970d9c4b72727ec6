package com.velvenor.app.ui.newLive.subMenu;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterCategoriesMenu$CategoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passes null as the item view to the superclass.
     */
    protected AdapterCategoriesMenu$CategoryViewHolder() {
        super(null);
    }
}
