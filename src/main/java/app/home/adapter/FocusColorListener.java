/*
 * Paints a view in the accent colour while the listened-to view has focus, and in the unfocused
 * colour when it loses focus. The painted view is fixed at construction and need not be the view
 * whose focus changes; the colours are resolved through the changing view's context.
 */
package app.home.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.touro55vods.xtreme.R;
import kotlin.jvm.internal.Intrinsics;

public final class FocusColorListener implements View.OnFocusChangeListener {
    public final View focusView;
    public final LastUpdatesAdapter adapter;

    public FocusColorListener(View view, LastUpdatesAdapter homeAdapter) {
        this.focusView = view;
        this.adapter = homeAdapter;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        this.focusView.setBackgroundColor(ContextCompat.getColor(v.getContext(), hasFocus ? R.color.colorAccent : R.color.unFocusColor));
    }
}
