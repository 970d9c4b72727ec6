/*
 * Focus listener that acts only when a view gains focus: it shows the progress bar and requests
 * categories for the view's tag, observing them with LanreLixLoadObserver. Losing focus does
 * nothing.
 */
package app.lanrelix;

import android.view.View;
import android.widget.ProgressBar;

import com.velvenor.app.ui.lanreLix.LanreLixActivity;
import com.touro55vods.xtreme.R;

public final class LockFocusListener implements View.OnFocusChangeListener {
    public final LanreLixActivity activity;

    public LockFocusListener(LanreLixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ((ProgressBar) activity.findViewById(R.id.progress)).setVisibility(View.VISIBLE);
            activity.getViewModel().getCategories(v.getTag().toString()).observe(activity, new LanreLixLoadObserver(activity));
        }
    }
}
