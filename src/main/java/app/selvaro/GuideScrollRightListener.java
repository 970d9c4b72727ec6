package app.selvaro;

import android.view.View;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

/**
 * Click handler that advances the guide's rowOffset by one while rows remain beyond the visible
 * window.
 */
public class GuideScrollRightListener implements View.OnClickListener {
    public final NewGuideActivity activity;

    public GuideScrollRightListener(NewGuideActivity model) {
        activity = model;
    }

    @Override
    public void onClick(View v) {
        if (activity.guideView != null) {
            // Advances only while rowOffset + visibleRowCount < rowCount. For example, with 10
            // rows and 4 visible, the largest offset reached is 6.
            if (activity.guideView.rowCount > activity.guideView.visibleRowCount + activity.guideView.rowOffset) {

                int x = activity.guideView.rowOffset;

                activity.guideView.rowOffset = x + 1;
                activity.guideView.refresh();

            }
        }
    }
}
