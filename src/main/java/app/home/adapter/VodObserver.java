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
 * Observes the movie list for the home screen.
 */
public final class VodObserver implements Observer {
    public final HomeActivity this$0;

    public VodObserver(HomeActivity homeActivity) {
        this.this$0 = homeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Collection it = (List) obj;
        HomeActivity homeActivity = this.this$0;
        int i = HomeActivity.START_PAGE;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        boolean z = false;
        // A null or empty list only hides the spinner (8 is View.GONE), and the label stays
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
        // The spinner is hidden once movies are bound, then the movies label is shown.
        homeActivity.vodAdapter.setNewData((List) it);
        ((ProgressBar) homeActivity.findViewById(R.id.progress)).setVisibility(8);
        ((TextView) homeActivity.findViewById(R.id.vod_label)).setVisibility(0);
    }
}
