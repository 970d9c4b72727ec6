/*
 * Maps a content-type index to a last-updates query on the repository's ContentDao. Indexes 0, 1
 * and 2 query by the names "movie", "series" and "live". Any other index returns
 * observeLastUpdatesLive(), which takes no name.
 */
package app.ui.home.updates.filter;

import androidx.arch.core.util.Function;

import com.velvenor.app.ui.home.updates.LastUpdatesViewModel;

import app.data.local.dao.ContentDao;
import app.repository.HomeRepo;

/**
 * Picks the last-updates source that matches the selected content type index.
 */
public final class UpdatesSwitchMapFunction implements Function<Integer, Object> {

    public final LastUpdatesViewModel viewModel;

    public UpdatesSwitchMapFunction(LastUpdatesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Integer typeIndex) {
        HomeRepo repository = viewModel.repository;
        ContentDao database;
        String name;
        // typeIndex is unboxed for the switch, so a null index throws NullPointerException.
        switch (typeIndex) {
            case 0:
                database = repository.database;
                name = "movie";
                break;
            case 1:
                database = repository.database;
                name = "series";
                break;
            case 2:
                database = repository.database;
                name = "live";
                break;
            // Negative and out-of-range indexes both land here and skip the by-name query.
            default:
                database = repository.database;
                return database.observeLastUpdatesLive();
        }
        return database.observeLastUpdatesByName(name);
    }
}
