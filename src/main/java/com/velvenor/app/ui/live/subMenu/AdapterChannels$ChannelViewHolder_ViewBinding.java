/*
 * Wires a channel row to its holder. It finds the container, the number and name texts, and the
 * logo, star and archive images by id, and stores them on the holder. Taps on the container go to
 * play and long presses to channelFavorite. unbind drops only the stored holder, and a second call
 * fails its null check.
 */
package com.velvenor.app.ui.live.subMenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.touro55vods.xtreme.R;

public class AdapterChannels$ChannelViewHolder_ViewBinding implements Unbinder {
   private AdapterChannels.ChannelViewHolder target;

   public AdapterChannels$ChannelViewHolder_ViewBinding(final AdapterChannels.ChannelViewHolder holder, View source) {
      this.target = holder;
      View view;
      // This description is what findRequiredView puts into its exception if the layout has no
      // view with this id.
      view = Utils.findRequiredView(source, R.id.linear_channel_item, "field 'linear_channel_item', method 'play', and method 'channelFavorite'");
      holder.linear_channel_item = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
      // Debounced, so a click that arrives before the main thread has run again after the previous
      // one is ignored.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            holder.play();
         }
      });
      view.setOnLongClickListener(new View.OnLongClickListener() {
         @Override
         public boolean onLongClick(View v) {
            // Passes channelFavorite's result back; it returns true, which consumes the long press
            // so no ordinary click follows.
            return holder.channelFavorite();
         }
      });
      holder.tv_channel_num_item = Utils.castView(Utils.findRequiredView(source, R.id.tv_channel_num_item, "field 'tv_channel_num_item'"), R.id.tv_channel_num_item, "field 'tv_channel_num_item'", TextView.class);
      holder.img_channel_image_item = Utils.castView(Utils.findRequiredView(source, R.id.img_channel_image_item, "field 'img_channel_image_item'"), R.id.img_channel_image_item, "field 'img_channel_image_item'", ImageView.class);
      holder.img_channel_star_item = Utils.castView(Utils.findRequiredView(source, R.id.img_channel_star_item, "field 'img_channel_star_item'"), R.id.img_channel_star_item, "field 'img_channel_star_item'", ImageView.class);
      holder.tv_channel_name_item = Utils.castView(Utils.findRequiredView(source, R.id.tv_channel_name_item, "field 'tv_channel_name_item'"), R.id.tv_channel_name_item, "field 'tv_channel_name_item'", TextView.class);
      // The view with id is_archive fills the holder's timeShift field.
      holder.timeShift = Utils.castView(Utils.findRequiredView(source, R.id.is_archive, "field 'timeShift'"), R.id.is_archive, "field 'timeShift'", ImageView.class);
   }

   @Override
   public void unbind() {
      // Lets go of the bound object; a second unbind is a mistake.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;
   }
}
