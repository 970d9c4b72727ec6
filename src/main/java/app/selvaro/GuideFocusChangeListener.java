/*
 * Per-item focus listener for the guide. Each focus gain or loss passes the item it was built for,
 * and the new focus state as a Boolean, to NewGuideActivity.showEpgInfo.
 */
package app.selvaro;

import android.view.View;

import app.ui.guide.GuideItem;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

public final class GuideFocusChangeListener implements View.OnFocusChangeListener {
    public final NewGuideActivity activity;
    public final GuideItem target;

    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.showEpgInfo(this.target, hasFocus ? Boolean.TRUE : Boolean.FALSE);
    }

    public GuideFocusChangeListener(NewGuideActivity activity, GuideItem target) {
        this.activity = activity;
        this.target = target;
    }
}
