package app.lanrelix;

import com.velvenor.app.ui.lanreLix.LanreLixActivity;

/**
 * Injects dependencies into a LanreLixActivity.
 */
public interface ActivityInjector {
    void inject(LanreLixActivity lanreLixActivity);
}
