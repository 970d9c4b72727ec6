package app.support;

import android.animation.AnimatorSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusScaleListener implements View.OnFocusChangeListener {

    public final Function1<? super Boolean, Unit> unit;
    public final AnimatorSet scaleUp;
    public final AnimatorSet scaleDown;


    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Function1<? super Boolean, Unit> unit = FocusScaleListener.this.unit;
        AnimatorSet scaleUp =  FocusScaleListener.this.scaleUp;
        AnimatorSet scaleDown = FocusScaleListener.this.scaleDown;

        if (unit != null) {
            unit.invoke(hasFocus);
        }

        if (hasFocus) {
            scaleUp.start();
        } else {
            scaleDown.start();
        }
    }

    public FocusScaleListener(Function1<? super Boolean, Unit> unit, AnimatorSet scaleUp, AnimatorSet scaleDown) {
        this.unit  = unit;
        this.scaleUp = scaleUp;
        this.scaleDown  = scaleDown;
    }
}
