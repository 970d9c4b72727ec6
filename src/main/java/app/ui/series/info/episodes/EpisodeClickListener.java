/*
 * Forwards a click on an episode row to the adapter's itemListener, with the episode at the stored
 * position.
 */
package app.ui.series.info.episodes;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class EpisodeClickListener implements View.OnClickListener {
    public final int position;
    public final EpisodeAdapter adapter;

    public EpisodeClickListener(EpisodeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after binding still receives clicks.
        Function2 listener = adapter.itemListener;
        if (listener != null) {
            Object episode = adapter.episodes.get(position);
            listener.invoke(episode, position);
        }

    }
}
