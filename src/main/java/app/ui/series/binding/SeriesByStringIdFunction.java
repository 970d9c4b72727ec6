package app.ui.series.binding;

import androidx.arch.core.util.Function;

import app.repository.SeriesInfoRepo;
import com.velvenor.app.ui.series.SeriesViewModel;

public final class SeriesByStringIdFunction implements Function {
    public final SeriesViewModel viewModel;

    public SeriesByStringIdFunction(SeriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        SeriesViewModel seriesViewModel = this.viewModel;
        String seriesId = (String) o;
        SeriesInfoRepo seriesInfoRepo = seriesViewModel.seriesInfoRepo;
        int parseInt = Integer.parseInt(seriesId);
        return seriesViewModel.database.observeSeries(parseInt);
    }
}
