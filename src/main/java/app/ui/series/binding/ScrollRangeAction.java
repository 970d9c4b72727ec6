package app.ui.series.binding;

import com.velvenor.app.ui.series.SeriesActivity;

/**
 * Two-argument function that unboxes both numbers and passes them to playEpisode in the same
 * order.
 */
public final class ScrollRangeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final SeriesActivity activity;

    public ScrollRangeAction(SeriesActivity seriesActivity) {
        super(2);
        this.activity = seriesActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        this.activity.playEpisode(intValue, intValue2);
        return kotlin.Unit.INSTANCE;
    }
}
