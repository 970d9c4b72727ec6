package com.velvenor.app.ui.live.search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.touro55vods.xtreme.R;

public class AdapterSearch$searchViewHolder_ViewBinding implements Unbinder {

   public AdapterSearch$searchViewHolder_ViewBinding(AdapterSearch$searchViewHolder target, View source) {
      View view;
      // The row container is required; a layout without it fails at this lookup.
      view = Utils.findRequiredView(source, R.id.linear_channel_item, "field 'linear_channel_item' and method 'play'");
      // Casting checks that the found view really is a LinearLayout.
      LinearLayout linearChannelItem = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
      // The holder has no field to receive the view, so binding always fails here.
      throw null;
   }

   @Override
   public void unbind() {
      // The constructor never completes, so there is never a binding to clear.
      throw new IllegalStateException("Bindings already cleared.");
   }
}
