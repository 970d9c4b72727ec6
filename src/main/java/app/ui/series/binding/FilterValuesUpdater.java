/*
 * Runnable that swaps the filter dialog's content for the values of one category, or closes the
 * dialog when that list is empty. Each value becomes a focusable, centered TextView with the
 * filter item background and a FilterClickListener bound to the same FilterCategory. It reuses the
 * activity's filterContent layout, which FilterDialogShowListener fills with category entries, so
 * running it replaces those entries.
 */
package app.ui.series.binding;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.support.AppUtilsKt;
import app.support.FilterCategory;

import com.velvenor.app.ui.series.SeriesActivity;
import com.touro55vods.xtreme.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FilterValuesUpdater implements Runnable {
    /**
     * These are the labels to show. Each element is cast to CharSequence, so any other type throws
     * ClassCastException when its entry is built.
     */
    public final ArrayList values;
    public final SeriesActivity activity;
    /**
     * The category the values belong to, passed unchanged to every entry's click listener.
     */
    public final FilterCategory filter;

    public FilterValuesUpdater(ArrayList values, SeriesActivity activity, FilterCategory filter) {
        this.values = values;
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public void run() {
        if (values.size() > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Entries get 5dp above and below, and the same LayoutParams object is given to every
            // entry.
            layoutParams.setMargins(0, AppUtilsKt.dpToPx(this.activity, 5), 0, AppUtilsKt.dpToPx(this.activity, 5));
            // The array has one slot for each value, so index stays within 0 through size-1.
            final TextView[] views = new TextView[values.size()];
            LinearLayout contentLayout = this.activity.filterContent;
            Intrinsics.checkNotNull(contentLayout);
            // Clearing first drops the category entries, or the values from an earlier run, before
            // the new ones are added.
            contentLayout.removeAllViews();
            // lastIndex holds the last index, not the count.
            int lastIndex = values.size() - 1;
            // This is always true here, since size is at least 1 in this branch.
            if (0 <= lastIndex) {
                int index = 0;
                while (true) {
                    int next = index + 1;
                    views[index] = new TextView(this.activity);
                    TextView label = views[index];
                    Intrinsics.checkNotNull(label);
                    label.setText((CharSequence) this.values.get(index));
                    TextView sizedView = views[index];
                    Intrinsics.checkNotNull(sizedView);
                    sizedView.setTextSize(18);
                    TextView coloredView = views[index];
                    Intrinsics.checkNotNull(coloredView);
                    coloredView.setTextColor(ContextCompat.getColor(this.activity, R.color.colorWhite));
                    TextView focusableView = views[index];
                    Intrinsics.checkNotNull(focusableView);
                    focusableView.setFocusable(true);
                    TextView touchFocusableView = views[index];
                    Intrinsics.checkNotNull(touchFocusableView);
                    touchFocusableView.setFocusableInTouchMode(true);
                    TextView paddedView = views[index];
                    Intrinsics.checkNotNull(paddedView);
                    // Padding is 5dp on all four sides, which is less vertical padding than the
                    // category entries have.
                    paddedView.setPadding(AppUtilsKt.dpToPx(this.activity, 5), AppUtilsKt.dpToPx(this.activity, 5), AppUtilsKt.dpToPx(this.activity, 5), AppUtilsKt.dpToPx(this.activity, 5));
                    TextView placedView = views[index];
                    Intrinsics.checkNotNull(placedView);
                    placedView.setLayoutParams(layoutParams);
                    TextView centeredView = views[index];
                    Intrinsics.checkNotNull(centeredView);
                    centeredView.setGravity(Gravity.CENTER);
                    TextView clickableView = views[index];
                    Intrinsics.checkNotNull(clickableView);
                    clickableView.setOnClickListener(new FilterClickListener(this.filter, this.activity));
                    TextView styledView = views[index];
                    Intrinsics.checkNotNull(styledView);
                    styledView.setBackground(this.activity.getDrawable(R.drawable.item_filter_style));
                    LinearLayout targetLayout = this.activity.filterContent;
                    Intrinsics.checkNotNull(targetLayout);
                    targetLayout.addView(views[index]);
                    // Focus goes back to the first value after each addition, so the list ends
                    // with the first value focused.
                    TextView firstView = views[0];
                    Intrinsics.checkNotNull(firstView);
                    firstView.requestFocus();
                    // For three values, lastIndex is 2: index takes 0, 1, 2, and when next becomes
                    // 3 the method returns.
                    if (next > lastIndex) {
                        return;
                    }
                    index = next;
                }
            }
        } else {
            // nothing to pick from: close the filter dialog
            AlertDialog dialog = activity.filterDialog;
            // Here a null filterDialog is simply skipped, whereas the show listener requires the
            // dialog to be set.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
