/*
 * Turns an Integer series id into the database's observable for that one series, as an androidx
 * Function.
 */
package app.ui.series.binding;

import androidx.arch.core.util.Function;

import com.velvenor.app.ui.series.SeriesViewModel;

public final class SeriesByIntIdFunction implements Function {
    public final SeriesViewModel viewModel;

    public SeriesByIntIdFunction(SeriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        // A null input fails when unboxed.
        int i = (Integer) o;
        return viewModel.database.observeSeries(Integer.valueOf(i));
    }
}
