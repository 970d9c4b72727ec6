/*
 * Loads a new list of last-update items into the activity's slider adapter, then shows the slider
 * pager starting on the first page. A null or empty list leaves the slider untouched, so it keeps
 * whatever it showed before.
 */
package app.home.adapter;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.velvenor.app.ui.home.HomeActivity;
import com.touro55vods.xtreme.R;

import app.banner.view.pager.slider.adapter.LastUpdateAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LastUpdateObserver implements Observer {
    public final HomeActivity homeActivity;

    public LastUpdateObserver(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Collection items = (List) obj;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        boolean hasItems = false;
        if (items != null) {
            if (!items.isEmpty()) {
                hasItems = true;
            }
        }
        if (hasItems) {
            LastUpdateAdapter sliderAdapter = homeActivity.lastUpdateAdapter;
            // The items are copied before the adapter's own list is cleared, so the copy survives
            // the clear even if both lists are the same object.
            ArrayList arrayList = new ArrayList<>(items);
            Objects.requireNonNull(sliderAdapter);
            Intrinsics.checkNotNullParameter(arrayList, "imagesList");
            sliderAdapter.imagesList.clear();
            sliderAdapter.imagesList.addAll(arrayList);
            sliderAdapter.notifyDataSetChanged();
            ((ViewPager) homeActivity.findViewById(R.id.lastUpdateViewPager)).setAdapter(homeActivity.lastUpdateAdapter);
            ((ViewPager) homeActivity.findViewById(R.id.lastUpdateViewPager)).setCurrentItem(0, true);
            ((ViewPager) homeActivity.findViewById(R.id.lastUpdateViewPager)).setVisibility(View.VISIBLE);
        }
    }
}
