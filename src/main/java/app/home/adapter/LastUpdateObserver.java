package app.home.adapter;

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

/**
 * Observes the latest-additions list and shows it in the slider.
 */
public final class LastUpdateObserver implements Observer {
    public final HomeActivity this$0;

    public LastUpdateObserver(HomeActivity homeActivity) {
        this.this$0 = homeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Collection it = (List) obj;
        HomeActivity homeActivity = this.this$0;
        int i = HomeActivity.START_PAGE;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        boolean z = false;
        // Null or empty lists are ignored, and the slider keeps its previous state.
        if (it != null) {
            if (!it.isEmpty()) {
                z = true;
            }
        }
        if (z) {
            LastUpdateAdapter sliderAdapter = homeActivity.lastUpdateAdapter;
            // The slider contents are replaced entirely with a copy of the new list.
            ArrayList arrayList = new ArrayList<>(it);
            Objects.requireNonNull(sliderAdapter);
            Intrinsics.checkNotNullParameter(arrayList, "imagesList");
            sliderAdapter.imagesList.clear();
            sliderAdapter.imagesList.addAll(arrayList);
            sliderAdapter.notifyDataSetChanged();
            ((ViewPager) homeActivity.findViewById(R.id.lastUpdateViewPager)).setAdapter(homeActivity.lastUpdateAdapter);
            ((ViewPager) homeActivity.findViewById(R.id.lastUpdateViewPager)).setCurrentItem(0, true);
            ((ViewPager) homeActivity.findViewById(R.id.lastUpdateViewPager)).setVisibility(0);
        }
    }
}
