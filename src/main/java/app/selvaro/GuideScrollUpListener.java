/*
 * Click handler that scrolls the guide up one row by decreasing startRow and redrawing; it does
 * nothing when guideView is null.
 */
package app.selvaro;

import android.view.View;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

public class GuideScrollUpListener implements View.OnClickListener {
    public final NewGuideActivity activity;

    public GuideScrollUpListener(NewGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.guideView != null) {
            int y = activity.guideView.startRow;
            // startRow is never moved below zero.
            if (y > 0) {
                y -= 1;
                activity.guideView.startRow = y;
                // The guide is redrawn only when the row actually changed.
                activity.guideView.refresh();
            }
        }
    }
}
