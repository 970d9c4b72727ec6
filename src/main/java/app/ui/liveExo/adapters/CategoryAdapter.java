package app.ui.liveExo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.touro55vods.xtreme.R;

import app.support.AppUtilsKt;

import java.util.ArrayList;

import k.k_2;
import k.p.a.p_2;
import k.p.b.g_2;

/**
 * Category list adapter; highlights and focuses the row at selectedPosition.
 */
public final class CategoryAdapter extends RecyclerView.e_2 {
   public ArrayList<LiveCategoriesModel> categories = new ArrayList<>();
   public p_2<? super LiveCategoriesModel, ? super Integer, k_2> listener;
   /**
    * Starts at 0, so the first category is highlighted until set otherwise.
    */
   public int selectedPosition;
   public RecyclerView recyclerView;

   @Override
   public int a() {
      return this.categories.size();
   }

   @Override
   public void f(RecyclerView recyclerView) {
      g_2.e(recyclerView, "recyclerView");
      this.recyclerView = recyclerView;
   }

   @Override
   public void g(RecyclerView.a0 viewHolder, int position) {
      CategoryViewHolder holder = (CategoryViewHolder)viewHolder;
      g_2.e(holder, "holder");
      Object item = this.categories.get(position);
      g_2.d(item, "mList[position]");
      LiveCategoriesModel category = (LiveCategoriesModel)item;
      TextView nameView = holder.nameView;
      g_2.c(nameView);
      nameView.setText(category.getCategoryName());
      // The selected row gets the accent colour and requests focus on every bind, so rebinding can
      // pull focus back to it.
      if (this.selectedPosition == position) {
         nameView = holder.nameView;
         g_2.c(nameView);
         TextView colorSource = holder.nameView;
         g_2.c(colorSource);
         nameView.setTextColor(d.h.d.a.b(colorSource.getContext(), R.color.colorAccent));
         LinearLayout layout = holder.layout;
         if (layout != null) {
            layout.requestFocus();
         }
      } else {
         nameView = holder.nameView;
         g_2.c(nameView);
         TextView colorSource = holder.nameView;
         g_2.c(colorSource);
         nameView.setTextColor(d.h.d.a.b(colorSource.getContext(), R.color.colorWhite));
      }

   }

   @Override
   public RecyclerView.a0 i(ViewGroup parent, int viewType) {
      g_2.e(parent, "parent");
      Context context = parent.getContext();
      g_2.d(context, "parent.context");
      int layoutId;
      // Device type 0 gets the phone layout; any other value gets the TV layout.
      if (AppUtilsKt.getDeviceType(context) == 0) {
         layoutId = R.layout.item_live_category_phone;
      } else {
         layoutId = R.layout.item_live_category_tv;
      }

      View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
      g_2.d(view, "from(parent.context)\n                .inflate(layoutID, parent, false)");
      return new CategoryViewHolder(view);
   }

   /**
    * Stores the selection, scrolls to it and rebinds all rows so colours and focus follow.
    */
   public final void setSelectedPosition(int position) {
      this.selectedPosition = position;
      RecyclerView recyclerView = this.recyclerView;
      RecyclerView.m_2 layoutManager;
      if (recyclerView == null) {
         layoutManager = null;
      } else {
         layoutManager = recyclerView.getLayoutManager();
      }

      // Throws if called before the adapter is attached to a RecyclerView with a layout manager.
      g_2.c(layoutManager);
      layoutManager.M0(position);
      // notify the adapter's observers that the data changed
      a_4.b();
   }

   public final class CategoryViewHolder extends RecyclerView.a0 {
      public TextView nameView;
      public LinearLayout layout;

      public CategoryViewHolder(View itemView) {
         super(itemView);
         g_2.e(CategoryAdapter.this, "this$0");
         g_2.e(itemView, "itemView");
         this.nameView = (TextView)itemView.findViewById(R.id.categoryName);
         this.layout = (LinearLayout)itemView.findViewById(R.id.itemLayout);
         itemView.setOnClickListener(new CategoryClickListener(CategoryAdapter.this, this));
      }
   }
}
