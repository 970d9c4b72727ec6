/*
 * Turns a list of episodes into per-season lists and shows them on the series screen. onChanged
 * groups the episodes by season in order of first appearance and stores the resulting list of
 * lists on the activity's series view model. It then builds a fresh SeasonAdapter wired to
 * PlayEpisodeAction and hands it to the seasons RecyclerView along with an "N seasons" label. A
 * null or empty list returns early and leaves the previous adapter and label in place.
 */
package app.ui.series.binding;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import app.ui.series.episodes.SeasonAdapter;

import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.touro55vods.xtreme.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodesBySeasonObserver implements Observer {
    public final SeriesActivity activity;

    public EpisodesBySeasonObserver(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        if (list == null || list.isEmpty()) {
            return;
        }
        Intrinsics.checkNotNullParameter(list, "$this$withIndex");
        // group the indexed episodes by season, in order of first appearance
        Map seasonGroups = new LinkedHashMap();
        Iterator it = list.iterator();
        IndexingIterator indexingIterator = new IndexingIterator(it);
        while (indexingIterator.hasNext()) {
            IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
            Integer season = ((EpisodeModel) indexedValue.getValue()).getSeason();
            // A LinkedHashMap accepts a null key, so episodes whose getSeason() is null form their
            // own group. For seasons [1, 1, 2, 1], the map becomes 1 → [e0, e1, e3] and 2 → [e2].
            Object seasonGroup = seasonGroups.get(season);
            if (seasonGroup == null) {
                seasonGroup = new ArrayList();
                seasonGroups.put(season, seasonGroup);
            }
            ((List) seasonGroup).add(indexedValue);
        }
        ArrayList seasons = new ArrayList(seasonGroups.size());
        Iterator groupIterator = seasonGroups.entrySet().iterator();
        while (groupIterator.hasNext()) {
            Object group = groupIterator.next();
            // Each group is copied into a plain list of EpisodeModel, dropping the index that
            // IndexedValue carried. The size hint is the group's own size, because the group is a
            // list.
            ArrayList seasonEpisodes = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) ((Map.Entry) group).getValue(), 10));
            Iterator episodeIterator = ((Iterable) ((Map.Entry) group).getValue()).iterator();
            while (episodeIterator.hasNext()) {
                seasonEpisodes.add((EpisodeModel) ((IndexedValue) episodeIterator.next()).getValue());
            }
            seasons.add(seasonEpisodes);
        }
        // The list kept on the view model is the same list the adapter shows, in the same season
        // order.
        activity.getSeriesViewModel().episodesBySeason = seasons;
        SeasonAdapter seasonAdapter = new SeasonAdapter();
        seasonAdapter.onEpisodeClick = new PlayEpisodeAction(activity);
        List seasonList = seasons;
        Intrinsics.checkNotNullParameter(seasonList, "mList");
        seasonAdapter.seasons = (List<? extends List<EpisodeModel>>) seasonList;
        // notifyDataSetChanged runs before the adapter is attached. The label below counts groups,
        // not episodes, so the example above shows "2 seasons".
        seasonAdapter.notifyDataSetChanged();
        ((TextView) activity.findViewById(R.id.itemDuration)).setText(seasonList.size() + " seasons");
        ((RecyclerView) activity.findViewById(R.id.rvSeasonsEpisodes)).setAdapter(seasonAdapter);
        ((RecyclerView) activity.findViewById(R.id.rvSeasonsEpisodes)).setFocusable(false);
        ((RecyclerView) activity.findViewById(R.id.rvSeasonsEpisodes)).setFocusableInTouchMode(false);
    }
}
