/*
 * Restyles a category row as focus moves. When a row gains focus, its position is stored as the
 * adapter's focusedPosition, the adapter's shared timer is replaced by a new one-second
 * CategoryFocusTimer, and the row gets the focused background and a white icon. When a row loses
 * focus, it gets the normal background and an accent-tinted icon.
 */
package app.ui.live.focus;

import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.velvenor.app.ui.live.subMenu.AdapterCategories;
import com.touro55vods.xtreme.R;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
   public final AdapterCategories.CategoryViewHolder holder;

   public CategoryFocusListener(AdapterCategories.CategoryViewHolder holder) {
      this.holder = holder;
   }

   public static void handleFocusChange(AdapterCategories.CategoryViewHolder holder, View view, boolean hasFocus) {
      if (hasFocus) {
         holder.adapter.focusedPosition = holder.getAdapterPosition();
         // The old timer is cancelled before the new one is stored, so only the last focused row's
         // countdown can finish. Sweeping quickly across rows therefore reports only the row where
         // focus rests for a full second.
         CountDownTimer timer = holder.adapter.timer;
         if (timer != null) {
            timer.cancel();
         }

         holder.adapter.timer = new CategoryFocusTimer(holder, 1000L, 100L).start();
         holder.linear_channel_item.setBackground(holder.adapter.context.getDrawable(R.drawable.item_channel_style_focused));
         DrawableCompat.wrap(holder.categoryIcon.getDrawable()).setTint(ContextCompat.getColor(holder.adapter.context, R.color.white));
      } else {
         holder.linear_channel_item.setBackground(holder.adapter.context.getDrawable(R.drawable.item_channel_style_normal));
         DrawableCompat.wrap(holder.categoryIcon.getDrawable()).setTint(ContextCompat.getColor(holder.adapter.context, R.color.colorAccent));
      }

   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      handleFocusChange(this.holder, view, hasFocus);
   }
}
