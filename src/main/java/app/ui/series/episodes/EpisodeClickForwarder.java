package app.ui.series.episodes;

import com.velvenor.app.data.model.series.EpisodeModel;

import k.k_2;
import k.p.a.p_2;
import k.p.b.g_2;
import k.p.b.h_2;

/**
 * Turns a click on an episode into a callback with the season index and the episode's position
 * within that season.
 */
public final class EpisodeClickForwarder extends h_2 implements p_2 {
    public final SeasonAdapter adapter;
    public final int seasonIndex;

    public EpisodeClickForwarder(SeasonAdapter adapter, int seasonIndex) {
        super(2);
        this.adapter = adapter;
        this.seasonIndex = seasonIndex;
    }

    @Override
    public Object e(Object obj, Object obj2) {
        EpisodeModel episodeModel = (EpisodeModel) obj;
        // This is the adapter position in the season list, not the episode number from the model.
        int episode = ((Number) obj2).intValue();
        g_2.e(episodeModel, "model");
        p_2 onEpisodeClick = this.adapter.onEpisodeClick;
        if (onEpisodeClick != null) {
            onEpisodeClick.e(Integer.valueOf(this.seasonIndex), Integer.valueOf(episode));
        }
        return k_2.a;
    }
}
