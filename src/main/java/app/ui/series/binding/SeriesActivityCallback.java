package app.ui.series.binding;

import com.velvenor.app.ui.series.SeriesActivity;

/**
 * Lets a component receive the series activity it belongs to.
 */
public interface SeriesActivityCallback {
    void attach(SeriesActivity activity);
}
