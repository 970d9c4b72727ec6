package app.ui.liveExo.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k.p.a.p_2;
import k.p.b.g_2;

/**
 * Reports a category click to the adapter listener with the holder's current position.
 */
public final class CategoryClickListener implements View.OnClickListener {
   public final CategoryAdapter adapter;
   public final CategoryAdapter.CategoryViewHolder holder;

   public CategoryClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   public static void onClick$lambda0(CategoryAdapter adapter, RecyclerView.a0 holder, View view) {
      g_2.e(adapter, "this$0");
      g_2.e(holder, "this$1");
      p_2 listener = adapter.listener;
      // The listener must be set before any click, otherwise this throws.
      g_2.c(listener);
      // The position is read at click time, not bind time; -1 for an unbound holder would make get
      // fail.
      Object category = adapter.categories.get(holder.f());
      g_2.d(category, "mList[adapterPosition]");
      listener.e(category, holder.f());
   }

   @Override
   public void onClick(View view) {
      onClick$lambda0(this.adapter, this.holder, view);
   }
}
