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
        SeasonAdapter seasonAdapter = this.adapter;
        int index = this.position;
        // Clicks are ignored until a listener is assigned; the season number and its index are
        // passed.
        Function2 listener = seasonAdapter.itemListener;
        if (listener != null) {
            Object season = seasonAdapter.seasons.get(index);
            listener.invoke(season, index);
        }

    }
}
