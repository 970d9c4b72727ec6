package app.ui.live.observers.channels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.AppUtilsKt;

import com.velvenor.app.data.model.live.ChannelModel;
import com.touro55vods.xtreme.R;

import java.util.ArrayList;

import k.k_2;
import k.p.a.p_2;
import k.p.b.g_2;

/**
 * List of channel names. The row at selectedPosition is drawn in the accent colour and all others
 * in white.
 */
public final class ChannelAdapter extends RecyclerView.e_2 {

    public p_2<? super ChannelModel, ? super Integer, k_2> itemClickListener;
    public ArrayList<ChannelModel> items;
    public int selectedPosition;

    public ChannelAdapter() {
        this.items = new ArrayList<>();
        // -1 means no row is highlighted, since no adapter position ever equals it.
        this.selectedPosition = -1;
    }



    public void g(RecyclerView.a0 holder, int position) {
        ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
        g_2.e(viewHolder, "holder");
        TextView titleView = viewHolder.titleView;
        g_2.c(titleView);
        titleView.setText(this.items.get(position).getName());

        // Both branches set a colour because a recycled holder still carries the colour from the
        // row it showed before.
        if (selectedPosition == position) {
            TextView itemView = viewHolder.titleView;
            g_2.c(itemView);
            TextView contextView = viewHolder.titleView;
            g_2.c(contextView);
            itemView.setTextColor(d.h.d.a.b(contextView.getContext(), R.color.colorAccent));
        } else {
            TextView itemView = viewHolder.titleView;
            g_2.c(itemView);
            TextView contextView = viewHolder.titleView;
            g_2.c(contextView);
            itemView.setTextColor(d.h.d.a.b(contextView.getContext(), R.color.colorWhite));
        }
        // A fresh listener on every bind keeps the captured position matched to the row this
        // holder now shows.
        viewHolder.b.setOnClickListener(new ChannelClickListener(this, position));
    }

    public RecyclerView.a0 i(ViewGroup parent, int viewType) {
        g_2.e(parent, "parent");
        Context context = parent.getContext();
        g_2.d(context, "parent.context");
        // Device type 0 picks the phone row layout; any other value picks the TV layout.
        int layoutId = AppUtilsKt.getDeviceType(context) == 0 ? R.layout.item_live_channel_phone : R.layout.item_live_channel_tv;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        g_2.d(itemView, "from(parent.context)\n                .inflate(layoutID, parent, false)");
        return new ChannelViewHolder(itemView);
    }

    public int a() {
        return this.items.size();
    }

    public void f(RecyclerView recyclerView) {
        g_2.e(recyclerView, "recyclerView");
    }

    public final class ChannelViewHolder extends RecyclerView.a0 {

        public TextView titleView;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            g_2.e(ChannelAdapter.this, "this$0");
            g_2.e(itemView, "itemView");

            this.titleView = (TextView) itemView.findViewById(R.id.channelName);
            LinearLayout itemLayout = (LinearLayout) itemView.findViewById(R.id.itemLayout);
        }
    }
}
