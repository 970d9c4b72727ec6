/*
 * Click handler created on each bind. It hands the channel and position captured at bind time to
 * the adapter's clickListener.
 */
package app.ui.liveExo.adapters;

import android.view.View;

import com.velvenor.app.data.model.live.ChannelModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelClickListener implements View.OnClickListener {
   public final ChannelAdapter adapter;
   public final ChannelModel channel;
   public final int position;

   public ChannelClickListener(ChannelAdapter adapter, ChannelModel channel, int position) {
      this.adapter = adapter;
      this.channel = channel;
      this.position = position;
   }

   public static void handleClick(ChannelAdapter adapter, ChannelModel channel, int position, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(channel, "$channelModel");
      Function2 clickListener = adapter.clickListener;
      // Throws if clickListener is unset. The position reported is the bind-time one: a row bound
      // at 4 reports 4 even if the rows have since shifted without a rebind.
      Intrinsics.checkNotNull(clickListener);
      clickListener.invoke(channel, position);
   }

   @Override
   public void onClick(View view) {
      handleClick(this.adapter, this.channel, this.position, view);
   }
}
