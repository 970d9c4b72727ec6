package app.ui.series.binding;

import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.support.AppUtilsKt;
import app.support.FilterCategory;

import com.velvenor.app.ui.series.SeriesActivity;
import com.touro55vods.xtreme.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the filter dialog contents with one entry per value for the given category, or closes
 * the dialog when there are no values.
 */
public final class FilterValuesUpdater implements Runnable {
    public final ArrayList values;
    public final SeriesActivity activity;
    public final FilterCategory filter;

    public FilterValuesUpdater(ArrayList values, SeriesActivity activity, FilterCategory filter) {
        this.values = values;
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public void run() {
        if (values.size() > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, AppUtilsKt.dpToPx(this.activity, 5), 0, AppUtilsKt.dpToPx(this.activity, 5));
            // The array has one slot for each value, so i stays within 0 through size-1.
            final TextView[] tvs = new TextView[values.size()];
            LinearLayout linearLayout = this.activity.filterContent;
            Intrinsics.checkNotNull(linearLayout);
            linearLayout.removeAllViews();
            // size holds the last index, not the count.
            int size = values.size() - 1;
            if (0 <= size) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    tvs[i] = new TextView(this.activity);
                    TextView textView = tvs[i];
                    Intrinsics.checkNotNull(textView);
                    // Each value must be a CharSequence, or the cast throws.
                    textView.setText((CharSequence) this.values.get(i));
                    TextView textView2 = tvs[i];
                    Intrinsics.checkNotNull(textView2);
                    textView2.setTextSize(18);
                    TextView textView3 = tvs[i];
                    Intrinsics.checkNotNull(textView3);
                    textView3.setTextColor(ContextCompat.getColor(this.activity, R.color.colorWhite));
                    TextView textView4 = tvs[i];
                    Intrinsics.checkNotNull(textView4);
                    textView4.setFocusable(true);
                    TextView textView5 = tvs[i];
                    Intrinsics.checkNotNull(textView5);
                    textView5.setFocusableInTouchMode(true);
                    TextView textView6 = tvs[i];
                    Intrinsics.checkNotNull(textView6);
                    textView6.setPadding(AppUtilsKt.dpToPx(this.activity, 5), AppUtilsKt.dpToPx(this.activity, 5), AppUtilsKt.dpToPx(this.activity, 5), AppUtilsKt.dpToPx(this.activity, 5));
                    TextView textView7 = tvs[i];
                    Intrinsics.checkNotNull(textView7);
                    textView7.setLayoutParams(layoutParams);
                    TextView textView8 = tvs[i];
                    Intrinsics.checkNotNull(textView8);
                    textView8.setGravity(17);
                    TextView textView9 = tvs[i];
                    Intrinsics.checkNotNull(textView9);
                    // Each entry is bound to this updater's category, so a click applies that
                    // filter.
                    textView9.setOnClickListener(new FilterClickListener(this.filter, this.activity));
                    TextView textView10 = tvs[i];
                    Intrinsics.checkNotNull(textView10);
                    textView10.setBackground(this.activity.getDrawable(R.drawable.item_filter_style));
                    LinearLayout linearLayout2 = this.activity.filterContent;
                    Intrinsics.checkNotNull(linearLayout2);
                    linearLayout2.addView(tvs[i]);
                    TextView textView11 = tvs[0];
                    Intrinsics.checkNotNull(textView11);
                    // Focus goes back to the first entry after each add, so the list always ends
                    // focused at the top.
                    textView11.requestFocus();
                    if (next > size) {
                        return;
                    }
                    i = next;
                }
            }
        } else {
            // nothing to pick from: close the filter dialog
            AlertDialog dialog = activity.filterDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
