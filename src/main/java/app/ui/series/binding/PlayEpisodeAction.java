/*
 * Wraps SeriesActivity.playEpisode as a two-argument Kotlin function, so it can be passed wherever
 * a (season, episode) callback is expected.
 */
package app.ui.series.binding;

import com.velvenor.app.ui.series.SeriesActivity;

public final class PlayEpisodeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final SeriesActivity activity;

    public PlayEpisodeAction(SeriesActivity seriesActivity) {
        super(2);
        this.activity = seriesActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Both arguments must be Number instances, or the cast throws ClassCastException; intValue
        // truncates, so 2.9 becomes 2.
        int season = ((Number) obj).intValue();
        int episode = ((Number) obj2).intValue();
        this.activity.playEpisode(season, episode);
        return kotlin.Unit.INSTANCE;
    }
}
