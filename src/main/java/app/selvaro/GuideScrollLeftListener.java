/*
 * Click handler that moves the guide's first visible column back by one and redraws. It does
 * nothing when the guide view is absent or already at column 0.
 */
package app.selvaro;

import android.view.View;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

public class GuideScrollLeftListener implements View.OnClickListener {
    public final NewGuideActivity activity;

    public GuideScrollLeftListener(NewGuideActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.guideView != null) {
            int x = activity.guideView.startColumn;
            if (x > 0) {
                x -= 1;
                activity.guideView.startColumn = x;
                activity.guideView.refresh();
            }
        }
    }
}
