package app.ui.series.binding;

import androidx.arch.core.util.Function;

import app.repository.SeriesInfoRepo;
import com.velvenor.app.ui.series.SeriesViewModel;

public final class SeriesDetailsByIdFunction implements Function {
    public final SeriesViewModel viewModel;

    public SeriesDetailsByIdFunction(SeriesViewModel viewModel) {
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
