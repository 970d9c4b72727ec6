/*
 * Receives the season numbers for the open series, starts loading the episodes of the first
 * season, and hands the list to the activity's season adapter for display.
 */
package app.ui.series.info.episodes;

import androidx.lifecycle.Observer;

import com.velvenor.app.ui.series.info.SeriesInfoActivity;

import java.util.ArrayList;
import java.util.List;

public final class SeasonListObserver implements Observer {
    public final SeriesInfoActivity activity;

    public SeasonListObserver(SeriesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        // Null or empty results are ignored, leaving the previous seasons and episodes shown.
        boolean isEmpty = list == null || list.isEmpty();
        if (!isEmpty) {
            activity.getViewModel().episodesTrigger.setValue((Integer) list.get(0));
            SeasonAdapter seasonAdapter = activity.seasonAdapter;
            // The list must be an ArrayList; any other List type throws ClassCastException here.
            ArrayList seasonList = (ArrayList) list;
            seasonAdapter.seasons = seasonList;
            seasonAdapter.notifyDataSetChanged();
        }

    }
}
