/*
 * Click listener for one channel row. At click time it reads the adapter's item at the stored
 * position and passes the item and position to itemClickListener, which must be non-null or
 * checkNotNull throws.
 */
package app.ui.live.observers.channels;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelClickListener implements View.OnClickListener {
   public final ChannelAdapter adapter;
   public final int position;

   public ChannelClickListener(ChannelAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Function2 listener = adapter.itemClickListener;
      Intrinsics.checkNotNull(listener);
      Object item = adapter.items.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "mData[position]");
      listener.invoke(item, position);
   }
}
