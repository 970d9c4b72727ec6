/*
 * Turns an episode click inside one season into SeasonAdapter's own callback, replacing the
 * clicked model with the season's index. SeasonAdapter gives each EpisodeAdapter one of these on
 * bind, so season index and episode position reach whoever set SeasonAdapter.onEpisodeClick.
 */
package app.ui.series.episodes;

import com.velvenor.app.data.model.series.EpisodeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EpisodeClickForwarder extends Lambda implements Function2 {
    public final SeasonAdapter adapter;
    public final int seasonIndex;

    public EpisodeClickForwarder(SeasonAdapter adapter, int seasonIndex) {
        super(2);
        this.adapter = adapter;
        this.seasonIndex = seasonIndex;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        EpisodeModel episodeModel = (EpisodeModel) obj;
        int episode = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(episodeModel, "model");
        // Read at call time, so a callback set after binding is still used, and a null one drops
        // the click.
        Function2 onEpisodeClick = this.adapter.onEpisodeClick;
        if (onEpisodeClick != null) {
            onEpisodeClick.invoke(Integer.valueOf(this.seasonIndex), Integer.valueOf(episode));
        }
        return Unit.INSTANCE;
    }
}
