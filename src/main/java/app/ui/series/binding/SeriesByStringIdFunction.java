/*
 * Parses a series id string and returns the database's observable for that series.
 */
package app.ui.series.binding;

import androidx.arch.core.util.Function;

import com.velvenor.app.ui.series.SeriesViewModel;

public final class SeriesByStringIdFunction implements Function {
    public final SeriesViewModel viewModel;

    public SeriesByStringIdFunction(SeriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        String seriesId = (String) o;
        // A non-numeric or null id throws NumberFormatException here.
        int parseInt = Integer.parseInt(seriesId);
        return viewModel.database.observeSeries(parseInt);
    }
}
