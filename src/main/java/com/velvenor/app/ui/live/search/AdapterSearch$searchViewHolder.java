package com.velvenor.app.ui.live.search;

import androidx.recyclerview.widget.RecyclerView;

// Search holder that keeps no views and no bound actions.
public class AdapterSearch$searchViewHolder extends RecyclerView.ViewHolder {

    /**
     * Protected, so only this package or subclasses create the holder.
     */
    protected AdapterSearch$searchViewHolder() {
        super(null);
    }

}
