/*
 * Click listener that shows the progress bar and asks the activity's ViewModel for categories
 * keyed by the clicked view's tag, observing the result with LanreLixRefreshObserver.
 */
package app.lanrelix;

import android.view.View;
import android.widget.ProgressBar;

import com.velvenor.app.ui.lanreLix.LanreLixActivity;
import com.touro55vods.xtreme.R;

public final class LockClickListener implements View.OnClickListener {
    public final LanreLixActivity activity;

    public LockClickListener(LanreLixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((ProgressBar) activity.findViewById(R.id.progress)).setVisibility(View.VISIBLE);
        // The clicked view must carry a tag, since its string form is the request key.
        activity.getViewModel().getCategories(v.getTag().toString()).observe(activity, new LanreLixRefreshObserver(activity));
    }
}
