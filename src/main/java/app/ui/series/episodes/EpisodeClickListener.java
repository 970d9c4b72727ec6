/*
 * Forwards a card click to the episode adapter's onEpisodeClick, passing the episode at the stored
 * position and that position.
 */
package app.ui.series.episodes;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final int position;

    public EpisodeClickListener(EpisodeAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The episode is looked up when clicked, not when the listener is built, and nothing is
        // called while the callback is null.
        Function2 onEpisodeClick = adapter.onEpisodeClick;
        if (onEpisodeClick != null) {
            onEpisodeClick.invoke(adapter.episodes.get(position), Integer.valueOf(position));
        }
    }
}
