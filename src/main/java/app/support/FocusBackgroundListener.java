/*
 * A focus listener that reports each focus change to a callback, then gives the card the accent
 * colour or the unfocused colour. It also marks the card's TextView as selected while the card has
 * focus. AppUtilsKt.setFocusBackground creates it with the card's itemName view.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.touro55vods.xtreme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {

    public final Function1<? super Boolean, Unit> focusCallback;
    public final View card;
    public final Context context;
    public final TextView textView;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The callback runs before the colour changes, and unlike in FocusScaleListener it is
        // called without a null check, so focusCallback must be non-null.
        focusCallback.invoke(hasFocus);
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

    public FocusBackgroundListener(Function1<? super Boolean, Unit> focusCallback, View card, Context context, TextView textView) {
        this.focusCallback =  focusCallback;
        this.card  =  card;
        this.context  =  context;
        this.textView = textView ;
    }
}
