/*
 * Click handler for a category row. It looks up the category at the holder's current adapter
 * position and passes that category and position to the adapter's listener.
 */
package app.ui.liveExo.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
   public final CategoryAdapter adapter;
   public final CategoryAdapter.CategoryViewHolder holder;

   public CategoryClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   public static void handleClick(CategoryAdapter adapter, RecyclerView.ViewHolder holder, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(holder, "this$1");
      Function2 listener = adapter.listener;
      // Requires the listener to be set, and the holder to be bound to a valid position when
      // clicked. A null listener throws before the list lookup happens.
      Intrinsics.checkNotNull(listener);
      Object category = adapter.categories.get(holder.getAdapterPosition());
      Intrinsics.checkNotNullExpressionValue(category, "mList[adapterPosition]");
      listener.invoke(category, holder.getAdapterPosition());
   }

   @Override
   public void onClick(View view) {
      handleClick(this.adapter, this.holder, view);
   }
}
