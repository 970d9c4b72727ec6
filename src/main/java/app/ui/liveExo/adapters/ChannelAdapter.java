package app.ui.liveExo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.live.ChannelModel;
import com.touro55vods.xtreme.R;

import app.support.AppUtilsKt;

import java.util.ArrayList;

import k.k_2;
import k.p.a.p_2;
import k.p.b.g_2;

/**
 * Channel list adapter with icons, numbers, a favourite mark and a highlighted selected row.
 */
public final class ChannelAdapter extends RecyclerView.e_2 {
   public ArrayList<ChannelModel> channels = new ArrayList<>();
   public p_2<? super ChannelModel, ? super Integer, k_2> clickListener;
   public p_2<? super ChannelModel, ? super Integer, k_2> longClickListener;
   public int selectedPosition;
   public RecyclerView recyclerView;

   @Override
   public int a() {
      return this.channels.size();
   }

   @Override
   public void f(RecyclerView recyclerView) {
      g_2.e(recyclerView, "recyclerView");
      this.recyclerView = recyclerView;
   }

   @Override
   public void g(RecyclerView.a0 viewHolder, int position) {
      ChannelViewHolder holder = (ChannelViewHolder)viewHolder;
      g_2.e(holder, "holder");
      Object item = this.channels.get(position);
      g_2.d(item, "mData[position]");
      ChannelModel channel = (ChannelModel)item;
      TextView textView = holder.nameView;
      g_2.c(textView);
      textView.setText(channel.getName());
      textView = holder.numberView;
      g_2.c(textView);
      textView.setText(String.valueOf(channel.getNum()));
      // Icon requests use fitCenter, a default placeholder, full disk caching and high priority.
      f.c.a.p.a requestOptions = ((f.c.a.p.e_2)new f.c.a.p.e_2().h().m(R.drawable.default_icon).g(f.c.a.l.s.k_2.a_4))
            .n(f.c.a.e_2.HIGH);
      g_2.d(requestOptions, "RequestOptions()\n            .fitCenter()\n            .placeholder(R.drawable.default_icon)\n            .diskCacheStrategy(DiskCacheStrategy.ALL)\n            .priority(Priority.HIGH)");
      f.c.a.p.e_2 options = (f.c.a.p.e_2)requestOptions;
      ImageView iconView = holder.iconView;
      g_2.c(iconView);
      f.c.a.g_2<Drawable> request = f.c.a.b_2.e(iconView.getContext()).n(channel.getStreamIcon()).b(options);
      iconView = holder.iconView;
      g_2.c(iconView);
      request.C(iconView);
      ImageView favView = holder.favView;
      g_2.c(favView);
      byte visibility;
      // Only a favorite value of exactly 1 shows the mark; 0 is VISIBLE and 8 is GONE.
      if (channel.getFavorite() == 1) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      favView.setVisibility(visibility);
      int selected = this.selectedPosition;
      // The selected row is coloured accent and takes focus on every bind, so a rebind can move
      // focus there.
      if (selected == position) {
         textView = holder.nameView;
         g_2.c(textView);
         TextView colorSource = holder.nameView;
         g_2.c(colorSource);
         textView.setTextColor(d.h.d.a.b(colorSource.getContext(), R.color.colorAccent));
         LinearLayout layout = holder.layout;
         g_2.c(layout);
         layout.requestFocus();
      } else if (selected != position) {
         textView = holder.nameView;
         g_2.c(textView);
         TextView colorSource = holder.nameView;
         g_2.c(colorSource);
         textView.setTextColor(d.h.d.a.b(colorSource.getContext(), R.color.colorWhite));
      }

      // The click listener is replaced on every bind so it carries this row's channel and
      // position.
      holder.b.setOnClickListener(new ChannelClickListener(this, channel, position));
   }

   @Override
   public RecyclerView.a0 i(ViewGroup parent, int viewType) {
      g_2.e(parent, "parent");
      Context context = parent.getContext();
      g_2.d(context, "parent.context");
      int layoutId;
      // Device type 0 gets the phone layout; any other value gets the TV layout.
      if (AppUtilsKt.getDeviceType(context) == 0) {
         layoutId = R.layout.item_live_channel_phone;
      } else {
         layoutId = R.layout.item_live_channel_tv;
      }

      View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
      g_2.d(view, "from(parent.context)\n                .inflate(layoutID, parent, false)");
      return new ChannelViewHolder(view);
   }

   /**
    * Stores the selection, scrolls to it and rebinds all rows.
    */
   public final void setSelectedPosition(int position) {
      this.selectedPosition = position;
      RecyclerView recyclerView = this.recyclerView;
      RecyclerView.m_2 layoutManager;
      if (recyclerView == null) {
         layoutManager = null;
      } else {
         layoutManager = recyclerView.getLayoutManager();
      }

      // Throws if the adapter is not yet attached or the RecyclerView has no layout manager.
      g_2.c(layoutManager);
      layoutManager.M0(position);
      // notify the adapter's observers that the data changed
      a_4.b();
   }

   public final class ChannelViewHolder extends RecyclerView.a0 {
      public ImageView iconView;
      public ImageView favView;
      public TextView nameView;
      public TextView numberView;
      public LinearLayout layout;

      /**
       * Long click and focus listeners are attached once per holder; itemLayout must exist in both
       * layouts.
       */
      public ChannelViewHolder(View itemView) {
         super(itemView);
         g_2.e(ChannelAdapter.this, "this$0");
         g_2.e(itemView, "itemView");
         this.iconView = (ImageView)itemView.findViewById(R.id.imgChannelIcon);
         this.favView = (ImageView)itemView.findViewById(R.id.imgFav);
         this.nameView = (TextView)itemView.findViewById(R.id.channelName);
         this.numberView = (TextView)itemView.findViewById(R.id.tvChannelNum);
         LinearLayout itemLayout = (LinearLayout)itemView.findViewById(R.id.itemLayout);
         this.layout = itemLayout;
         g_2.c(itemLayout);
         itemLayout.setOnLongClickListener(new CategoryLongClickListener(this, ChannelAdapter.this));
         LinearLayout layout = this.layout;
         g_2.c(layout);
         layout.setOnFocusChangeListener(new CategoryTextFocusListener(this));
      }
   }
}
