/*
 * Finds a search row's container by id and stores it on the holder; unbind clears both that field
 * and the stored holder.
 */
package com.velvenor.app.ui.live.search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.touro55vods.xtreme.R;

public class AdapterSearch$searchViewHolder_ViewBinding implements Unbinder {
   private AdapterSearch$searchViewHolder target;

   public AdapterSearch$searchViewHolder_ViewBinding(AdapterSearch$searchViewHolder target, View source) {
      this.target = target;
      View view;
      // findRequiredView throws an IllegalStateException naming this description if the layout
      // lacks the id, and castView throws the same way if the view found is not a LinearLayout.
      view = Utils.findRequiredView(source, R.id.linear_channel_item, "field 'linear_channel_item' and method 'play'");
      LinearLayout linearChannelItem = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
      target.linear_channel_item = linearChannelItem;
   }

   @Override
   public void unbind() {
      // Lets go of the bound object; a second unbind is a mistake.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.linear_channel_item = null;
      target = null;
   }
}
