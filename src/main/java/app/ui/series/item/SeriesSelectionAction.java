/*
 * Focus callback for a series card, called with the card's focus state. On focus it hides the
 * container view, marks the title view as selected and paints the card in the accent colour. On
 * losing focus it shows the container again, clears the title's selection and paints the card in
 * the primary colour. The views it changes are fixed when it is built, so each bind needs its own
 * instance.
 */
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

public final class SeriesSelectionAction extends Lambda implements Function1 {
    public final TextView nameView;
    public final View itemView;
    public final View container;
    public final SeriesModel model;
    public final SeriesVodAdapter adapter;

    public SeriesSelectionAction(SeriesVodAdapter adapter, SeriesModel model, View container, TextView nameView, View itemView) {
        super(1);
        this.adapter = adapter;
        this.model = model;
        this.container = container;
        this.nameView = nameView;
        this.itemView = itemView;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes the argument, so callers must pass a non-null Boolean. Unit is returned to meet
        // the function interface.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean hasFocus) {
        View view;
        SeriesVodAdapter seriesVodAdapter = this.adapter;
        Objects.requireNonNull(seriesVodAdapter);
        // The focused branch returns early, so exactly one of the two styles is applied on each
        // call.
        if (hasFocus) {
            this.container.setVisibility(View.GONE);
            this.nameView.setSelected(true);
            view = this.itemView;
            Context context = view.getContext();
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            return;
        }
        this.container.setVisibility(View.VISIBLE);
        this.nameView.setSelected(false);
        view = this.itemView;
        Context context = view.getContext();
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }
}
