package app.home.adapter;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.velvenor.app.ui.home.HomeActivity;
import com.touro55vods.xtreme.R;

import d.p.t;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Observes the latest-additions list and shows it in the slider.
 */
public final class LastUpdateObserver implements t {
    public final HomeActivity this$0;

    public LastUpdateObserver(HomeActivity homeActivity) {
        this.this$0 = homeActivity;
    }

    @Override
    public final void a(Object obj) {
        Collection it = (List) obj;
        HomeActivity homeActivity = this.this$0;
        int i = HomeActivity.START_PAGE;
        k.p.b.g_2.e(homeActivity, "this$0");
        boolean z = false;
        // Null or empty lists are ignored, and the slider keeps its previous state.
        if (it != null) {
            if (!it.isEmpty()) {
                z = true;
            }
        }
        if (z) {
            f.k.a.a.a.a.c_2 sliderAdapter = homeActivity.lastUpdateAdapter;
            // The slider contents are replaced entirely with a copy of the new list.
            ArrayList arrayList = new ArrayList<>(it);
            Objects.requireNonNull(sliderAdapter);
            k.p.b.g_2.e(arrayList, "imagesList");
            sliderAdapter.e.clear();
            sliderAdapter.e.addAll(arrayList);
            // The registered observer is notified while the adapter is locked, and then the
            // adapter's observable is notified.
            synchronized (sliderAdapter) {
                DataSetObserver dataSetObserver = sliderAdapter.b;
                if (dataSetObserver != null) {
                    dataSetObserver.onChanged();
                }
            }
            sliderAdapter.a_4.notifyChanged();
            ((ViewPager) homeActivity.findViewById(R.id.lastUpdateViewPager)).setAdapter(homeActivity.lastUpdateAdapter);
            ((ViewPager) homeActivity.findViewById(R.id.lastUpdateViewPager)).v(0, true);
            ((ViewPager) homeActivity.findViewById(R.id.lastUpdateViewPager)).setVisibility(0);
        }
    }
}
