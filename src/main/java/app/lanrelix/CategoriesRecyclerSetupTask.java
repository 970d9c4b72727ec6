/*
 * Runnable that builds a LanreLixAdapter over the given categories, saves it in the activity's
 * categoriesAdapter field and attaches it to the lock category RecyclerView.
 */
package app.lanrelix;

import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.ui.lanreLix.LanreLixActivity;
import com.touro55vods.xtreme.R;

import java.util.List;

public final class CategoriesRecyclerSetupTask implements Runnable {
    public final LanreLixActivity activity;
    public final List categories;

    public CategoriesRecyclerSetupTask(LanreLixActivity activity, List categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public final void run() {
        // The activity is passed twice: once as the Context used for inflation and once as the
        // CategoryClickCallback for row clicks.
        activity.categoriesAdapter = new LanreLixAdapter(activity, categories, activity);
        ((RecyclerView) activity.findViewById(R.id.lock_category_rv)).setAdapter(activity.categoriesAdapter);
        RecyclerView.Adapter adapter = activity.categoriesAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
