/*
 * Injects members into the guide activity the first time its context becomes available. The flag
 * is set before injecting, so a repeated callback does nothing. The cast requires the base
 * activity to actually be a GuideActivity.
 */
package app.ui.guide;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.guide.GuideActivity;

public class GuideInjectionListener implements OnContextAvailableListener {
    public final GuideBaseActivity activity;

    public GuideInjectionListener(GuideBaseActivity guideBaseActivity) {
        this.activity = guideBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        GuideBaseActivity guideBaseActivity = this.activity;
        if (!guideBaseActivity.injected) {
            guideBaseActivity.injected = true;
            ((GuideInjector) guideBaseActivity.generatedComponent()).inject((GuideActivity) guideBaseActivity);
        }
    }
}
