/*
 * Background thread that empties the catalogue through the view model's DAO in six sequential
 * calls: live categories and channels, then movie categories and movies, then series categories
 * and series. An exception stops the remaining calls.
 */
package app.ui.settings.dialog;

import com.velvenor.app.ui.newSettings.SettingsViewModel;

public class ClearCatalogueThread extends Thread {

    public final SettingsViewModel viewModel;

    public ClearCatalogueThread(SettingsViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        super.run();

        this.viewModel.contentDao.clearLiveCategories();
        this.viewModel.contentDao.clearChannels();
        this.viewModel.contentDao.clearMovieCategories();
        this.viewModel.contentDao.clearMovies();
        this.viewModel.contentDao.clearSeriesCategories();
        this.viewModel.contentDao.deleteAllSeries();
    }
}
