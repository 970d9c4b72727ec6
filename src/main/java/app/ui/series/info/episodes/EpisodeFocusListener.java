/*
 * Mirrors the focus of an episode row onto its title's selected state: true while focused, false
 * after.
 */
package app.ui.series.info.episodes;

import android.view.View;
import android.widget.TextView;

public final class EpisodeFocusListener implements View.OnFocusChangeListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeFocusListener(EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TextView titleView = holder.titleText;
        titleView.setSelected(hasFocus);
    }
}
