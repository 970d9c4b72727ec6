package app.home.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvenor.app.ui.home.HomeActivity;
import com.touro55vods.xtreme.R;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the series list for the home screen.
 */
public final class SeriesObserver implements Observer {
    public final HomeActivity this$0;

    public SeriesObserver(HomeActivity homeActivity) {
        this.this$0 = homeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Collection it = (List) obj;
        HomeActivity homeActivity = this.this$0;
        int i = HomeActivity.START_PAGE;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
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
        homeActivity.seriesAdapter.setNewData((List) it);
        ((TextView) homeActivity.findViewById(R.id.series_label)).setVisibility(0);
    }
}
