/*
 * Shows the focused episode's place in its season on a season row, turning the zero-based position
 * into a one-based count, so position 0 shows 1.
 */
package app.ui.series.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PositionTextUpdater extends Lambda implements Function1 {
    public final SeasonAdapter.SeasonViewHolder holder;

    public PositionTextUpdater(SeasonAdapter.SeasonViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        this.holder.currentPositionText.setText(String.valueOf(position + 1));
        return Unit.INSTANCE;
    }
}
