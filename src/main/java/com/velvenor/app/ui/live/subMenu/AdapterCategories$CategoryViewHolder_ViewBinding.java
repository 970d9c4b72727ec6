/*
 * Wires a category row to its holder. It finds the container, the name text and two images by id
 * and stores them on the holder's fields, then sends clicks on the container to the holder's play
 * method. unbind drops only the stored holder, so a second call fails its null check.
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

public class AdapterCategories$CategoryViewHolder_ViewBinding implements Unbinder {
   private AdapterCategories.CategoryViewHolder target;

   public AdapterCategories$CategoryViewHolder_ViewBinding(final AdapterCategories.CategoryViewHolder holder, View source) {
      this.target = holder;
      View view;
      view = Utils.findRequiredView(source, R.id.linear_channel_item, "field 'linear_channel_item' and method 'play'");
      holder.linear_channel_item = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
      // The debouncing listener ignores a click that arrives before the main thread has run again
      // after the previous one, so a rapid double press calls play once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            holder.play();
         }
      });
      holder.tv_channel_name_item = Utils.castView(Utils.findRequiredView(source, R.id.tv_channel_name_item, "field 'tv_channel_name_item'"), R.id.tv_channel_name_item, "field 'tv_channel_name_item'", TextView.class);
      // The image view with id img_channel_image_item goes into the holder's categoryIcon field.
      holder.categoryIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_channel_image_item, "field 'categoryIcon'"), R.id.img_channel_image_item, "field 'categoryIcon'", ImageView.class);
      holder.lockImg = Utils.castView(Utils.findRequiredView(source, R.id.lockImg, "field 'lockImg'"), R.id.lockImg, "field 'lockImg'", ImageView.class);
   }

   @Override
   public void unbind() {
      // Lets go of the bound object; a second unbind is a mistake.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;
   }
}
