/*
 * Focus handler on a channel row's layout. It marks the name TextView selected while the row has
 * focus and unselected when focus leaves.
 */
package app.ui.liveExo.adapters;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelNameFocusListener implements View.OnFocusChangeListener {
   public final ChannelAdapter.ChannelViewHolder holder;

   public ChannelNameFocusListener(ChannelAdapter.ChannelViewHolder holder) {
      this.holder = holder;
   }

   public static void handleFocusChange(ChannelAdapter.ChannelViewHolder holder, View view, boolean hasFocus) {
      Intrinsics.checkNotNullParameter(holder, "this$0");
      TextView nameView = holder.nameView;
      // A holder whose nameView is null is left untouched. The selected state is what
      // state_selected selectors and TextView marquee scrolling react to.
      if (nameView != null) {
         nameView.setSelected(hasFocus);
      }

   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      handleFocusChange(this.holder, view, hasFocus);
   }
}
