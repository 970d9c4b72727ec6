/*
 * RecyclerView adapter listing channel names for the live search dialog. It binds each
 * ChannelModel's name into a row whose layout depends on the device type and colours the row at
 * selectedPosition with the accent colour. Taps go to itemClickListener through a
 * ChannelClickListener holding the row's position. itemClickListener must be set before any row is
 * tapped.
 */
package app.ui.live.observers.channels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppUtilsKt;

import com.velvenor.app.data.model.live.ChannelModel;
import com.touro55vods.xtreme.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapter extends RecyclerView.Adapter {

    public Function2<? super ChannelModel, ? super Integer, Unit> itemClickListener;
    public ArrayList<ChannelModel> items;
    /**
     * -1 matches no position, so no row is highlighted until this value changes.
     */
    public int selectedPosition;

    public ChannelAdapter() {
        this.items = new ArrayList<>();
        this.selectedPosition = -1;
    }



    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        TextView titleView = viewHolder.titleView;
        Intrinsics.checkNotNull(titleView);
        // The inflated layout must contain the channelName view, or checkNotNull throws.
        titleView.setText(this.items.get(position).getName());

        // Both branches set the colour, so a recycled view never keeps the highlight from an
        // earlier position.
        if (selectedPosition == position) {
            titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.colorAccent));
        } else {
            titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.colorWhite));
        }
        // A new listener is attached on every bind and captures the current position. If items
        // change without a rebind, a tap reports whatever sits at that index at click time.
        viewHolder.itemView.setOnClickListener(new ChannelClickListener(this, position));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Device type 0 uses the phone row layout, and any other value uses the TV layout.
        int layoutId = AppUtilsKt.getDeviceType(context) == 0 ? R.layout.item_live_channel_phone : R.layout.item_live_channel_tv;
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the row's layout params are built for it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context)\n                .inflate(layoutID, parent, false)");
        return new ChannelViewHolder(itemView);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    public final class ChannelViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(ChannelAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            this.titleView = (TextView) itemView.findViewById(R.id.channelName);
            LinearLayout itemLayout = (LinearLayout) itemView.findViewById(R.id.itemLayout);
        }
    }
}
