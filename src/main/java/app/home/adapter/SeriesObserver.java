/*
 * Fills the home screen's series row when a new series list arrives, then reveals the row's label.
 * On a null or empty list it only hides the shared progress bar and leaves the row and label as
 * they were.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvenor.app.ui.home.HomeActivity;
import com.touro55vods.xtreme.R;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesObserver implements Observer {
    public final HomeActivity homeActivity;

    public SeriesObserver(HomeActivity homeActivity) {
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
        if (!hasItems) {
            ((ProgressBar) homeActivity.findViewById(R.id.progress)).setVisibility(View.GONE);
            return;
        }
        // A non-empty list does not touch the progress bar here, so hiding it is left to the empty
        // case or to the other observers.
        homeActivity.seriesAdapter.setNewData((List) items);
        ((TextView) homeActivity.findViewById(R.id.series_label)).setVisibility(View.VISIBLE);
    }
}
