package app.ui.series.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvenor.app.data.model.series.SeriesModel;
import com.touro55vods.xtreme.R;

import java.util.Objects;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Focus callback for one series card; it swaps the card between its focused and unfocused look.
 */
public final class SeriesSelectionAction extends Lambda implements Function1 {
    public final TextView $holderTitle;
    public final View $holderView;
    public final View $linear;
    public final SeriesModel $model;
    public final SeriesVodAdapter this$0;

    public SeriesSelectionAction(SeriesVodAdapter seriesVodAdapter, SeriesModel seriesModel, View view, TextView textView, View view2) {
        super(1);
        this.this$0 = seriesVodAdapter;
        this.$model = seriesModel;
        this.$linear = view;
        this.$holderTitle = textView;
        this.$holderView = view2;
    }

    /**
     * Boxes the focus flag from the generic one-argument callback and returns the shared unit
     * value.
     */
    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        View view;
        SeriesVodAdapter seriesVodAdapter = this.this$0;
        Objects.requireNonNull(seriesVodAdapter);
        // On focus the extra row is hidden (8 is View.GONE), the title is marked selected and the
        // card takes the accent color.
        if (z) {
            this.$linear.setVisibility(8);
            this.$holderTitle.setSelected(true);
            view = this.$holderView;
            Context context = view.getContext();
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            return;
        }
        // Losing focus restores everything: row visible (0 is View.VISIBLE), title unselected,
        // primary background.
        this.$linear.setVisibility(0);
        this.$holderTitle.setSelected(false);
        view = this.$holderView;
        Context context2 = view.getContext();
        view.setBackgroundColor(ContextCompat.getColor(context2, R.color.colorPrimary));
    }
}
