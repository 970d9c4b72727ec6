package app.home.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvenor.app.ui.home.HomeActivity;
import com.touro55vods.xtreme.R;

import d.p.t;

import java.util.Collection;
import java.util.List;

/**
 * Observes the series list for the home screen.
 */
public final class SeriesObserver implements t {
    public final HomeActivity this$0;

    public SeriesObserver(HomeActivity homeActivity) {
        this.this$0 = homeActivity;
    }

    @Override
    public final void a(Object obj) {
        Collection it = (List) obj;
        HomeActivity homeActivity = this.this$0;
        int i = HomeActivity.START_PAGE;
        k.p.b.g_2.e(homeActivity, "this$0");
        boolean z = false;
        // A null or empty list counts as no data. The spinner is hidden and the label stays
        // hidden.
        if (it != null) {
            if (!it.isEmpty()) {
                z = true;
            }
        }
        if (!z) {
            ((ProgressBar) homeActivity.findViewById(R.id.progress)).setVisibility(8);
            return;
        }
        // The label only appears once there are items to show. The spinner is left for the other
        // observer to hide.
        homeActivity.seriesAdapter.s(it);
        ((TextView) homeActivity.findViewById(R.id.series_label)).setVisibility(0);
    }
}
