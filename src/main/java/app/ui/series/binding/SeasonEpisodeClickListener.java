/*
 * Click handler that calls the activity's playEpisode with a season and episode fixed when the
 * listener is built.
 */
package app.ui.series.binding;

import android.view.View;

import com.velvenor.app.ui.series.SeriesActivity;

public final class SeasonEpisodeClickListener implements View.OnClickListener {
    public final SeriesActivity activity;
    public final int season;
    /**
     * Both values go to playEpisode as given, with no clamping or range check.
     */
    public final int episode;

    public SeasonEpisodeClickListener(SeriesActivity activity, int season, int episode) {
        this.activity = activity;
        this.season = season;
        this.episode = episode;
    }

    @Override
    public void onClick(View v) {
        activity.playEpisode(season, episode);
    }
}
