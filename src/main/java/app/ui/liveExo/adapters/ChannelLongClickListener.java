/*
 * Long-press handler for a channel row. It reports the channel at the holder's current adapter
 * position to the adapter's optional longClickListener.
 */
package app.ui.liveExo.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelLongClickListener implements View.OnLongClickListener {
   public final ChannelAdapter.ChannelViewHolder holder;
   public final ChannelAdapter adapter;

   public ChannelLongClickListener(ChannelAdapter.ChannelViewHolder holder, ChannelAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   public static boolean handleLongClick(RecyclerView.ViewHolder holder, ChannelAdapter adapter, View view) {
      Intrinsics.checkNotNullParameter(holder, "this$0");
      Intrinsics.checkNotNullParameter(adapter, "this$1");
      // The position is read at press time. -1 means the holder has no adapter position, so the
      // lookup is skipped.
      if (holder.getAdapterPosition() > -1) {
         Function2 longClickListener = adapter.longClickListener;
         if (longClickListener != null) {
            Object channel = adapter.channels.get(holder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(channel, "mData[adapterPosition]");
            longClickListener.invoke(channel, holder.getAdapterPosition());
         }
      }

      // Returns true in every case, so the long press is consumed even when nothing was reported.
      return true;
   }

   @Override
   public boolean onLongClick(View view) {
      return handleLongClick(this.holder, this.adapter, view);
   }
}
