package app.selvaro;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

/**
 * Callback invoked with the guide activity once the guide is ready.
 */
public interface GuideReadyCallback {
    void onGuideReady(NewGuideActivity activity);
}
