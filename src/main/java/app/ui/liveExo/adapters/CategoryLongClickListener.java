package app.ui.liveExo.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k.p.a.p_2;
import k.p.b.g_2;

/**
 * Reports a long press on a channel row if a listener is set.
 */
public final class CategoryLongClickListener implements View.OnLongClickListener {
   public final ChannelAdapter.ChannelViewHolder holder;
   public final ChannelAdapter adapter;

   public CategoryLongClickListener(ChannelAdapter.ChannelViewHolder holder, ChannelAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   public static boolean onLongClick$lambda0(RecyclerView.a0 holder, ChannelAdapter adapter, View view) {
      g_2.e(holder, "this$0");
      g_2.e(adapter, "this$1");
      // Skips holders without an adapter position (-1).
      if (holder.f() > -1) {
         p_2 longClickListener = adapter.longClickListener;
         if (longClickListener != null) {
            Object channel = adapter.channels.get(holder.f());
            g_2.d(channel, "mData[adapterPosition]");
            longClickListener.e(channel, holder.f());
         }
      }

      // Always true, so the long press is consumed and no click follows, even without a listener.
      return true;
   }

   @Override
   public boolean onLongClick(View view) {
      return onLongClick$lambda0(this.holder, this.adapter, view);
   }
}
