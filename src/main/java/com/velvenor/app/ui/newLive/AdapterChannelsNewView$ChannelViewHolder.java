/*
 * Row holder whose linear_channel_item starts null; its _ViewBinding class fills it from
 * R.id.linear_channel_item and clears it on unbind.
 */
package com.velvenor.app.ui.newLive;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterChannelsNewView$ChannelViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout linear_channel_item;

    /**
     * Passes the row view to the superclass.
     */
    protected AdapterChannelsNewView$ChannelViewHolder(View itemView) {
        super(itemView);
    }
}
