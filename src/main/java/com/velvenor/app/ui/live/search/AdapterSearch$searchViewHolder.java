package com.velvenor.app.ui.live.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

// Search holder that keeps its row container; the row's actions are its adapter's.
public class AdapterSearch$searchViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout linear_channel_item;

    /**
     * Protected, so only this package or subclasses create the holder.
     */
    protected AdapterSearch$searchViewHolder(View itemView) {
        super(itemView);
    }

}
