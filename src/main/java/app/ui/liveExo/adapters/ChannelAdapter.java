/*
 * RecyclerView adapter for live channels. Each row shows the channel's name, number, Glide-loaded
 * icon and a favorite mark, using a phone or TV layout chosen by device type. The row at
 * selectedPosition is accent-colored and focused on bind, and setSelectedPosition scrolls and
 * rebinds. Clicks reach clickListener through a per-bind ChannelClickListener, long presses reach
 * longClickListener, and row focus toggles the name's selected state.
 */
package app.ui.liveExo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.velvenor.app.data.model.live.ChannelModel;
import com.touro55vods.xtreme.R;

import app.support.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapter extends RecyclerView.Adapter {
   /**
    * Backing list for the count, binding and click lookups; its indexes are the adapter positions.
    */
   public ArrayList<ChannelModel> channels = new ArrayList<>();
   /**
    * Receives a clicked row's channel and position. ChannelClickListener asserts it is non-null,
    * so it must be set before clicks happen.
    */
   public Function2<? super ChannelModel, ? super Integer, Unit> clickListener;
   /**
    * Optional: when it is null, a long press reports nothing but is still consumed.
    */
   public Function2<? super ChannelModel, ? super Integer, Unit> longClickListener;
   /**
    * Defaults to 0, so the first row shows as selected until setSelectedPosition is called.
    */
   public int selectedPosition;
   public RecyclerView recyclerView;

   @Override
   public int getItemCount() {
      return this.channels.size();
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      this.recyclerView = recyclerView;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ChannelViewHolder holder = (ChannelViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.channels.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "mData[position]");
      ChannelModel channel = (ChannelModel)item;
      TextView textView = holder.nameView;
      Intrinsics.checkNotNull(textView);
      textView.setText(channel.getName());
      textView = holder.numberView;
      Intrinsics.checkNotNull(textView);
      textView.setText(String.valueOf(channel.getNum()));
      // The icon is fitted inside the view, with the default icon shown while it loads. Original
      // and transformed images are cached on disk, and the load gets high priority. These options
      // are rebuilt on every bind.
      RequestOptions requestOptions = new RequestOptions().fitCenter().placeholder(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH);
      Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n            .fitCenter()\n            .placeholder(R.drawable.default_icon)\n            .diskCacheStrategy(DiskCacheStrategy.ALL)\n            .priority(Priority.HIGH)");
      ImageView iconView = holder.iconView;
      Intrinsics.checkNotNull(iconView);
      // Calling into() on the same ImageView clears Glide's earlier request for it. This stops a
      // late icon from the row's previous channel from overwriting this one.
      RequestBuilder<Drawable> request = Glide.with(iconView.getContext()).load(channel.getStreamIcon()).apply(requestOptions);
      iconView = holder.iconView;
      Intrinsics.checkNotNull(iconView);
      request.into(iconView);
      ImageView favView = holder.favView;
      Intrinsics.checkNotNull(favView);
      byte visibility;
      // Only a favorite value of exactly 1 shows the mark.
      if (channel.getFavorite() == 1) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      // Set on every bind, so a recycled row never keeps the previous channel's favorite mark.
      favView.setVisibility(visibility);
      int selected = this.selectedPosition;
      // The selected row gets the accent color and requests focus; every other row is reset to
      // white because holders are reused. Here a null layout on the selected row throws, whereas
      // CategoryAdapter skips it.
      if (selected == position) {
         textView = holder.nameView;
         Intrinsics.checkNotNull(textView);
         textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorAccent));
         LinearLayout layout = holder.layout;
         Intrinsics.checkNotNull(layout);
         layout.requestFocus();
      } else if (selected != position) {
         textView = holder.nameView;
         Intrinsics.checkNotNull(textView);
         textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorWhite));
      }

      // A new listener is created on each bind and keeps the position as bound. The long-press
      // path instead reads the live adapter position.
      holder.itemView.setOnClickListener(new ChannelClickListener(this, channel, position));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      int layoutId;
      // Device type 0 picks the phone row layout; any other value picks the TV one.
      if (AppUtilsKt.getDeviceType(context) == 0) {
         layoutId = R.layout.item_live_channel_phone;
      } else {
         layoutId = R.layout.item_live_channel_tv;
      }

      View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n                .inflate(layoutID, parent, false)");
      return new ChannelViewHolder(view);
   }

   /**
    * Example: moving the selection from 2 to 5 scrolls row 5 into view, then rebinds all rows. Row
    * 2 turns white, and row 5 turns accent-colored and requests focus. Throws if the adapter is
    * not attached to a RecyclerView with a layout manager.
    */
   public final void setSelectedPosition(int position) {
      this.selectedPosition = position;
      RecyclerView recyclerView = this.recyclerView;
      RecyclerView.LayoutManager layoutManager;
      if (recyclerView == null) {
         layoutManager = null;
      } else {
         layoutManager = recyclerView.getLayoutManager();
      }

      Intrinsics.checkNotNull(layoutManager);
      layoutManager.scrollToPosition(position);
      // notify the adapter's observers that the data changed
      notifyDataSetChanged();
   }

   public final class ChannelViewHolder extends RecyclerView.ViewHolder {
      public ImageView iconView;
      public ImageView favView;
      public TextView nameView;
      public TextView numberView;
      public LinearLayout layout;

      public ChannelViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(ChannelAdapter.this, "this$0");
         Intrinsics.checkNotNullParameter(itemView, "itemView");
         this.iconView = (ImageView)itemView.findViewById(R.id.imgChannelIcon);
         this.favView = (ImageView)itemView.findViewById(R.id.imgFav);
         this.nameView = (TextView)itemView.findViewById(R.id.channelName);
         this.numberView = (TextView)itemView.findViewById(R.id.tvChannelNum);
         LinearLayout itemLayout = (LinearLayout)itemView.findViewById(R.id.itemLayout);
         this.layout = itemLayout;
         Intrinsics.checkNotNull(itemLayout);
         // The long-press and focus listeners are attached once per holder, on the inner item
         // layout. The click listener is set on itemView in each bind.
         itemLayout.setOnLongClickListener(new ChannelLongClickListener(this, ChannelAdapter.this));
         LinearLayout layout = this.layout;
         Intrinsics.checkNotNull(layout);
         layout.setOnFocusChangeListener(new ChannelNameFocusListener(this));
      }
   }
}
