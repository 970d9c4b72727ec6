package app.selvaro;

import android.view.View;

import com.hmaserv.guideview.ui.GuideView;
import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

public class GuideNextPageListener implements View.OnClickListener {
    public final NewGuideActivity activity;

    public void onClick(View v) {
        final GuideView guideView = activity.guideView;
        // Moves forward only while rowCount exceeds startRow + visibleRows. With rowCount = 25 and
        // visibleRows = 10, startRow = 10 becomes 11, but startRow = 15 stays.
        if (guideView != null && guideView.rowCount > guideView.startRow + guideView.visibleRows) {
            int page = guideView.startRow;
            guideView.startRow = page + 1;
            guideView.refresh();
        }
    }

    public GuideNextPageListener(NewGuideActivity activity) {
        this.activity = activity;
    }
}
