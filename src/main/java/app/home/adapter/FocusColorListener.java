package app.home.adapter;

import android.view.View;

import com.touro55vods.xtreme.R;

/**
 * Colors a view with the accent color while it has focus and with the unfocused color otherwise.
 */
public final class FocusColorListener implements View.OnFocusChangeListener {
    public final View $focusView;
    public final HomeAdapter this$0;

    public FocusColorListener(View view, HomeAdapter homeAdapter) {
        this.$focusView = view;
        this.this$0 = homeAdapter;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        k.p.b.g_2.e(this.this$0, "this$0");
        // The color is resolved from the adapter's context each time focus changes.
        this.$focusView.setBackgroundColor(d.h.d.a.b(this.this$0.m, hasFocus ? R.color.colorAccent : R.color.unFocusColor));
    }
}
