package app.selvaro;

import android.view.View;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

/**
 * Click handler that advances the guide's startColumn by one while columns remain beyond the
 * visible window.
 */
public class GuideScrollRightListener implements View.OnClickListener {
    public final NewGuideActivity activity;

    public GuideScrollRightListener(NewGuideActivity newGuideActivity) {
        activity = newGuideActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.guideView != null) {
            // Advances only while startColumn + visibleColumns < columnCount. For example, with 10
            // columns and 4 visible, the largest offset reached is 6.
            if (activity.guideView.columnCount > activity.guideView.visibleColumns + activity.guideView.startColumn) {

                int x = activity.guideView.startColumn;

                activity.guideView.startColumn = x + 1;
                activity.guideView.refresh();

            }
        }
    }
}
