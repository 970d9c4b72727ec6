/*
 * Observer that labels the play button with the series' saved season and episode and points the
 * button's click at that episode.
 */
package app.ui.series.binding;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.touro55vods.xtreme.R;

public final class PlayButtonObserver implements Observer {
    public final SeriesActivity activity;

    public PlayButtonObserver(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        SeriesModel series = (SeriesModel) o;
        // A null emission leaves the button as it was.
        if (series != null) {
            activity.getSeriesViewModel().series = series;
            SeriesModel currentSeries = activity.getSeriesViewModel().series;
            if (currentSeries == null) {
                return;
            }
            // Negative saved positions are clamped to 0, and the label shows them 1-based. For
            // example, season -1 and episode 4 give "Play S1 E5", and a click plays season 0,
            // episode 4.
            int selectedSeason = currentSeries.getSelectedSeason() < 0 ? 0 : currentSeries.getSelectedSeason();
            int selectedEpisod = currentSeries.getSelectedEpisod() < 0 ? 0 : currentSeries.getSelectedEpisod();
            ((TextView) activity.findViewById(R.id.playBtn)).setText("Play S" + (selectedSeason + 1) + " E" + (selectedEpisod + 1));
            ((TextView) activity.findViewById(R.id.playBtn)).setOnClickListener(new PlayEpisodeClickListener(activity, selectedSeason, selectedEpisod));
        }
    }
}
