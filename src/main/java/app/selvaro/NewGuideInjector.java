package app.selvaro;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

/**
 * Injection entry point for the programme grid guide screen.
 */
public interface NewGuideInjector {
    /**
     * Fills the activity's injected fields; call it before they are read.
     */
    void inject(NewGuideActivity activity);
}
