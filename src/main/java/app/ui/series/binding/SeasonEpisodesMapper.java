/*
 * Maps a season number to the database's episode stream for that season of the series whose id
 * seasonsTrigger currently holds.
 */
package app.ui.series.binding;

import androidx.arch.core.util.Function;


import com.velvenor.app.ui.series.SeriesViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonEpisodesMapper implements Function {
    public final SeriesViewModel viewModel;

    public SeasonEpisodesMapper(SeriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object num) {
        String seriesId = viewModel.seasonsTrigger.getValue();
        // The trigger value must be set and numeric: a null value throws here, and parseInt
        // rejects non-digits.
        Intrinsics.checkNotNull(seriesId);
        return viewModel.database.observeEpisodesBySeason(Integer.parseInt(seriesId), ((Integer) num).intValue());
    }
}
