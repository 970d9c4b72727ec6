package app.ui.series.episodes;

import k.k_2;
import k.p.a.l_2;
import k.p.b.h_2;

/**
 * Shows the focused episode's position in the season header counter.
 */
public final class PositionTextUpdater extends h_2 implements l_2 {
    public final SeasonAdapter.SeasonViewHolder holder;

    public PositionTextUpdater(SeasonAdapter.SeasonViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object f(Object obj) {
        int position = ((Number) obj).intValue();
        // Positions are zero-based, so position 0 is shown as "1".
        this.holder.currentPositionText.setText(String.valueOf(position + 1));
        return k_2.a;
    }
}
