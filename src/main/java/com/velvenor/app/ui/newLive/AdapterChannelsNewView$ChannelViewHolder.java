package com.velvenor.app.ui.newLive;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterChannelsNewView$ChannelViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passes null as the item view to the superclass.
     */
    protected AdapterChannelsNewView$ChannelViewHolder() {
        super(null);
    }
}
