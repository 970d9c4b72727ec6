/*
 * A focus listener that reports each focus change to an optional callback. It starts the scale-up
 * animator set when the view gains focus and the scale-down set when it loses focus.
 * AppUtilsKt.setFocusScale builds both sets for a single view.
 */
package app.support;

import android.animation.AnimatorSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusScaleListener implements View.OnFocusChangeListener {

    public final Function1<? super Boolean, Unit> focusCallback;
    public final AnimatorSet scaleUp;
    public final AnimatorSet scaleDown;


    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // A null callback is allowed, and the animation still runs.
        if (focusCallback != null) {
            focusCallback.invoke(hasFocus);
        }

        if (hasFocus) {
            scaleUp.start();
        } else {
            scaleDown.start();
        }
    }

    public FocusScaleListener(Function1<? super Boolean, Unit> focusCallback, AnimatorSet scaleUp, AnimatorSet scaleDown) {
        this.focusCallback  = focusCallback;
        this.scaleUp = scaleUp;
        this.scaleDown  = scaleDown;
    }
}
