package app.ui.series.info.episodes;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class SeasonClickListener implements View.OnClickListener {
    public final int position;
    public final SeasonAdapter adapter;

    public SeasonClickListener(SeasonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored until a listener is assigned; the season number and its position are
        // passed.
        Function2 listener = adapter.itemListener;
        if (listener != null) {
            Object season = adapter.seasons.get(position);
            listener.invoke(season, position);
        }

    }
}
