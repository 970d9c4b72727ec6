package app.ui.live.observers.channels;

import android.view.View;

import k.p.a.p_2;
import k.p.b.g_2;

/**
 * Click handler for one channel row. It hands that row's item and position to the adapter's item
 * click listener.
 */
public final class ChannelClickListener implements View.OnClickListener {
   public final ChannelAdapter fragment;
   public final int position;

   public ChannelClickListener(ChannelAdapter adapter, int position) {
      this.fragment = adapter;
      this.position = position;
   }

   public final void onClick(View view) {
      ChannelAdapter adapter = this.fragment;
      int position = this.position;
      g_2.e(adapter, "this$0");
      p_2 listener = adapter.itemClickListener;
      // The adapter must have an item click listener set before any row is tapped.
      g_2.c(listener);
      Object item = adapter.items.get(position);
      g_2.d(item, "mData[position]");
      listener.e(item, position);
   }
}
