/*
 * Row holder for the category menu; its linear_channel_item is set by the matching _ViewBinding
 * class, which throws if the row lacks that id.
 */
package com.velvenor.app.ui.newLive.subMenu;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterCategoriesMenu$CategoryViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout linear_channel_item;

    /**
     * Passes the row view to the superclass.
     */
    protected AdapterCategoriesMenu$CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
