/*
 * RecyclerView adapter that shows each LanreLixModel as a row with its category name and a lock
 * icon. Rows use a phone or TV layout chosen by device type. A click on a row's layout hands the
 * model and its position to the CategoryClickCallback through LockCategoryToggleListener. The
 * adapter keeps the caller's list reference, so changes to that list appear only after a notify
 * call.
 */
package app.lanrelix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.LanreLixModel;
import com.touro55vods.xtreme.R;

import app.support.AppUtilsKt;

import java.util.List;

public final class LanreLixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<LanreLixModel> categories;
    public final CategoryClickCallback callback;
    public final Context context;

    /**
     * Provides a reference for the views shown in item layout
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final LinearLayout layout;
        public final ImageView lockIcon;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // These lookups run once per created view, not on every bind.
            layout = (LinearLayout) itemView.findViewById(R.id.category_item);
            nameView = (TextView) itemView.findViewById(R.id.category_name);
            lockIcon = (ImageView) itemView.findViewById(R.id.lockImg);
        }
    }

    public LanreLixAdapter(Context mContext, List<LanreLixModel> categories, CategoryClickCallback categoriesCallBack) {
        context = mContext;
        this.categories = categories;
        callback = categoriesCallBack;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Device type 0 selects the phone item layout, and every other value selects the TV
        // layout. Both go into the same view holder, so both layouts must contain the three ids it
        // looks up.
        return AppUtilsKt.getDeviceType(context) == 0 ?
                new CategoryViewHolder(LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_lock_category_phone, parent, false))
                : new CategoryViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.item_lock_category_tv, parent, false));
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        final LanreLixModel model = categories.get(position);
        categoryHolder.nameView.setText(model.getCategoryName());
        // A new listener is built on each bind, so it captures the model and position of this
        // binding.
        categoryHolder.layout.setOnClickListener(new LockCategoryToggleListener(this, model, position));
        // isLocked may be null. The icon shows only when it equals 1, so null, 0 or any other
        // value hides it.
        if (model.isLocked() != null && model.isLocked() == 1) {
            categoryHolder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            categoryHolder.lockIcon.setVisibility(View.GONE);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Adapter's Click Listener
     */
    public interface CategoryClickCallback {
        void onCategoryClick(LanreLixModel model, int position);
    }
}
