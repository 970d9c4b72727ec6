/*
 * Click handler that plays one fixed season and episode, passing both positions unchanged to the
 * activity's playEpisode.
 */
package app.ui.series.binding;

import android.view.View;

import com.velvenor.app.ui.series.SeriesActivity;

public final class PlayEpisodeClickListener implements View.OnClickListener {
    public final SeriesActivity activity;
    /**
     * The positions are captured at construction, so later selection changes do not reach an
     * existing listener.
     */
    public final int season;
    public final int episode;

    public PlayEpisodeClickListener(SeriesActivity activity, int season, int episode) {
        this.activity = activity;
        this.season = season;
        this.episode = episode;
    }

    @Override
    public void onClick(View v) {
        activity.playEpisode(season, episode);
    }
}
