/*
 * Fills the home screen's VOD row when a new list arrives, then hides the shared progress bar and
 * shows the row's label. A null or empty list only hides the progress bar and leaves the row
 * unchanged.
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

public final class VodObserver implements Observer {
    public final HomeActivity homeActivity;

    public VodObserver(HomeActivity homeActivity) {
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
        homeActivity.vodAdapter.setNewData((List) items);
        ((ProgressBar) homeActivity.findViewById(R.id.progress)).setVisibility(View.GONE);
        ((TextView) homeActivity.findViewById(R.id.vod_label)).setVisibility(View.VISIBLE);
    }
}
