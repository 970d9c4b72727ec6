/*
 * Countdown started by CategoryFocusListener. If it is not cancelled before it runs out, it
 * reports the holder's current category to the adapter's listener. Ticks do nothing.
 */
package app.ui.live.focus;

import android.os.CountDownTimer;

import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.live.subMenu.AdapterCategories;

public class CategoryFocusTimer extends CountDownTimer {
   public final AdapterCategories.CategoryViewHolder holder;

   public CategoryFocusTimer(AdapterCategories.CategoryViewHolder holder, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.holder = holder;
   }

   @Override
   public void onFinish() {
      int position = this.holder.getAdapterPosition();
      // Both position 0 and the -1 "no position" value fail this test, so only rows from index 1
      // onward are reported. The listener is cast to LiveZalPlayer, and the call passes false as
      // its last argument.
      if (position > 0) {
         AdapterCategories adapter = this.holder.adapter;
         AdapterCategories.CategoryClickListener listener = adapter.listener;
         LiveCategoriesModel category = adapter.categories.get(position);
         ((LiveZalPlayer)listener).onCategoryFocusChanged(category, position, false);
      }

   }

   @Override
   public void onTick(long millisUntilFinished) {
   }
}
