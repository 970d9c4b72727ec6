package app.ui.series.binding;

import com.velvenor.app.ui.series.SeriesActivity;

/**
 * Entry point that injects dependencies into the series activity.
 */
public interface SeriesInjector {
    /**
     * Injected fields stay unset until this is called with the activity.
     */
    void inject(SeriesActivity activity);
}
