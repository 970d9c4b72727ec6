package app.ui.settings.dialog;

import com.velvenor.app.ui.newSettings.SettingsViewModel;

/**
 * Clears every cached catalogue and the EPG off the UI thread, in a fixed order.
 */
public class SettingsInitThread extends Thread {

    public final SettingsViewModel viewModel;

    public SettingsInitThread(SettingsViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        super.run();

        this.viewModel.repository.resetLiveCategories();
        this.viewModel.repository.resetLiveChannels();
        this.viewModel.repository.resetMovieCategories();
        this.viewModel.repository.resetMovies();
        this.viewModel.repository.resetSeriesCategories();
        this.viewModel.repository.resetSeries();
        this.viewModel.repository.resetEpg();
    }
}
