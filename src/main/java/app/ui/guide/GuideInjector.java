/*
 * Component contract that injects dependencies into the guide activity's members.
 */
package app.ui.guide;

import com.velvenor.app.ui.guide.GuideActivity;

public interface GuideInjector {
    void inject(GuideActivity guideActivity);
}
