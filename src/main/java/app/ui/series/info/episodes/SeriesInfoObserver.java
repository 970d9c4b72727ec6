/*
 * Applies a loaded series to the info screen. It stores the series in the view model and selects
 * its saved season, loading that season's episodes when the selection changes. It then scrolls the
 * season list when attached and passes the saved episode index to the episode adapter.
 */
package app.ui.series.info.episodes;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.series.info.SeriesInfoActivity;

public final class SeriesInfoObserver implements Observer {
    public final SeriesInfoActivity activity;

    public SeriesInfoObserver(SeriesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        SeriesModel model = (SeriesModel) o;
        // A null emission changes nothing.
        if (model != null) {
            activity.getViewModel().series = model;
            SeriesModel series = activity.getViewModel().series;
            if (series != null) {
                int season = series.getSelectedSeason();
                // Both values are positions in the lists, not season or episode numbers.
                int episode = series.getSelectedEpisod();
                // A saved season index outside the season list (not delivered yet) picks no episodes.
                if (season != activity.seasonAdapter.selectedPosition && season < activity.seasonAdapter.seasons.size()) {
                    // Example: saved index 1 with seasons [1, 2, 5] loads season 2; an index equal
                    // to the current selection skips the reload.
                    activity.getViewModel().episodesTrigger.setValue(activity.seasonAdapter.seasons.get(season));
                }

                SeasonAdapter seasonAdapter = activity.seasonAdapter;
                // The selection is stored even when the index is outside the list.
                seasonAdapter.selectedPosition = season;
                RecyclerView recyclerView = seasonAdapter.recyclerView;
                RecyclerView.LayoutManager layoutManager;
                if (recyclerView == null) {
                    layoutManager = null;
                } else {
                    layoutManager = recyclerView.getLayoutManager();
                }

                // A season list not attached yet has no layout manager, and is not scrolled.
                if (layoutManager != null) layoutManager.scrollToPosition(season);
                seasonAdapter.notifyDataSetChanged();
                activity.episodeAdapter.setSelectedPosition(episode);
            }
        }

    }
}
