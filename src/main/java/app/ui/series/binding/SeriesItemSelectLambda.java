/*
 * Focus callback built for each bound card: on focus gain it records the card's position as the
 * adapter's selection and reports that series to the adapter's listener.
 */
package app.ui.series.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeriesItemSelectLambda extends Lambda implements Function1 {
    public final SeriesAdapter adapter;
    public final int position;

    public SeriesItemSelectLambda(SeriesAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object value) {
        // Focus loss does nothing, so the selection stays on the last focused card.
        if ((Boolean) value) {
            adapter.selectedPosition = this.position;
            adapter.itemListener.onItemFocused(this.adapter.series.get(this.position), this.position);
        }
        return Unit.INSTANCE;
    }
}
