package app.support;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.touro55vods.xtreme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {

    public final Function1<? super Boolean, Unit> unit;
    public final View card;
    public final Context context;
    public final TextView textView;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Function1<? super Boolean, Unit> unit = FocusBackgroundListener.this.unit;
        View card =  FocusBackgroundListener.this.card;
        Context context = FocusBackgroundListener.this.context;
        TextView textView = FocusBackgroundListener.this.textView;

        unit.invoke(hasFocus);
        if (hasFocus) {
            card.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorAccent)
            );
            textView.setSelected(true);
        } else {
            card.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.unFocusColor)
            );
            textView.setSelected(false);
        }
    }

    public FocusBackgroundListener(Function1<? super Boolean, Unit> unit, View card, Context context, TextView textView) {
        this.unit =  unit;
        this.card  =  card;
        this.context  =  context;
        this.textView = textView ;
    }
}
