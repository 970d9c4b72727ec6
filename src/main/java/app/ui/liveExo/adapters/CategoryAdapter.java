/*
 * RecyclerView adapter listing live categories by name, with a phone or TV row layout chosen by
 * device type. The row at selectedPosition is drawn in the accent color and requests focus when
 * bound; all other rows are white. setSelectedPosition scrolls to the row and rebinds every row.
 * Each row click goes through CategoryClickListener to the listener function with the category and
 * its position.
 */
package app.ui.liveExo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.touro55vods.xtreme.R;

import app.support.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter {
   /**
    * Backing list for the count, binding and click lookups. Indexes in it are the adapter
    * positions used throughout.
    */
   public ArrayList<LiveCategoriesModel> categories = new ArrayList<>();
   /**
    * Receives the clicked category and its position. CategoryClickListener asserts it is non-null,
    * so it must be set before any row can be clicked.
    */
   public Function2<? super LiveCategoriesModel, ? super Integer, Unit> listener;
   /**
    * Defaults to 0, so the first row shows as selected until setSelectedPosition is called.
    */
   public int selectedPosition;
   /**
    * Kept from onAttachedToRecyclerView so setSelectedPosition can reach the layout manager.
    */
   public RecyclerView recyclerView;

   @Override
   public int getItemCount() {
      return this.categories.size();
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      this.recyclerView = recyclerView;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      CategoryViewHolder holder = (CategoryViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.categories.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "mList[position]");
      LiveCategoriesModel category = (LiveCategoriesModel)item;
      TextView nameView = holder.nameView;
      Intrinsics.checkNotNull(nameView);
      nameView.setText(category.getCategoryName());
      // Holders are recycled, so both branches set the text color; otherwise a reused holder would
      // keep the previous row's highlight. A null layout on the selected row just skips the focus
      // request.
      if (this.selectedPosition == position) {
         nameView = holder.nameView;
         Intrinsics.checkNotNull(nameView);
         nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), R.color.colorAccent));
         LinearLayout layout = holder.layout;
         if (layout != null) {
            layout.requestFocus();
         }
      } else {
         nameView = holder.nameView;
         Intrinsics.checkNotNull(nameView);
         nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), R.color.colorWhite));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      int layoutId;
      // Device type 0 picks the phone row layout; any other value picks the TV one.
      if (AppUtilsKt.getDeviceType(context) == 0) {
         layoutId = R.layout.item_live_category_phone;
      } else {
         layoutId = R.layout.item_live_category_tv;
      }

      View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n                .inflate(layoutID, parent, false)");
      return new CategoryViewHolder(view);
   }

   /**
    * Example: setSelectedPosition(3) stores 3, scrolls row 3 into view and rebinds all rows, so
    * row 3 turns accent-colored and requests focus while the old row turns white. Calling it
    * before attachment, or with no layout manager, throws at the null check.
    */
   public final void setSelectedPosition(int position) {
      this.selectedPosition = position;
      RecyclerView recyclerView = this.recyclerView;
      RecyclerView.LayoutManager layoutManager;
      if (recyclerView == null) {
         layoutManager = null;
      } else {
         layoutManager = recyclerView.getLayoutManager();
      }

      Intrinsics.checkNotNull(layoutManager);
      layoutManager.scrollToPosition(position);
      // notify the adapter's observers that the data changed
      notifyDataSetChanged();
   }

   public final class CategoryViewHolder extends RecyclerView.ViewHolder {
      public TextView nameView;
      public LinearLayout layout;

      public CategoryViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(CategoryAdapter.this, "this$0");
         Intrinsics.checkNotNullParameter(itemView, "itemView");
         this.nameView = (TextView)itemView.findViewById(R.id.categoryName);
         this.layout = (LinearLayout)itemView.findViewById(R.id.itemLayout);
         // One listener per holder. It reads the adapter position at click time, so it stays
         // correct after rows move.
         itemView.setOnClickListener(new CategoryClickListener(CategoryAdapter.this, this));
      }
   }
}
