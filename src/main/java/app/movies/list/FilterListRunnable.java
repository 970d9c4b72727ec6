/*
 * Replaces the filter dialog's content with one clickable row for each value in a list. If the
 * list is empty, it closes the dialog instead. newValues is a shared Kotlin reference cell whose
 * element must be an ArrayList of strings, and filter is the category that each row's
 * FilterClickListener receives.
 */
package app.movies.list;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.support.AppUtilsKt;
import app.support.FilterCategory;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.touro55vods.xtreme.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FilterListRunnable implements Runnable {
    public final Ref.ObjectRef newValues;
    public final MoviesActivity activity;
    public final FilterCategory filter;

    @Override
    public final void run() {
        // The element is cast to ArrayList, so a different list type throws ClassCastException
        // here, before any check on its size.
        if (((ArrayList) newValues.element).size() > 0) {
            List newVal = (List) newValues.element;
            List<String> list = newVal;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each row gets a 5 dp margin above and below; the one params object is reused for
            // every row.
            layoutParams.setMargins(0, AppUtilsKt.dpToPx(activity, 5), 0, AppUtilsKt.dpToPx(activity, 5));
            TextView[] views = new TextView[list.size()];
            LinearLayout contentLayout = activity.filterContentLayout;
            Intrinsics.checkNotNull(contentLayout);
            contentLayout.removeAllViews();
            // This branch only runs when the list has at least one entry, so lastIndex is at least
            // 0. For example, three values give lastIndex 2.
            int lastIndex = list.size() - 1;
            if (lastIndex >= 0) {
                int next = 0;
                // With three values the loop builds rows 0, 1 and 2; after row 2, next becomes 3,
                // which is greater than 2, and the method returns.
                while (true) {
                    int index = next;
                    next = index + 1;
                    views[index] = new TextView(activity);
                    TextView label = views[index];
                    Intrinsics.checkNotNull(label);
                    // Each entry is cast to CharSequence, so a value that isn't text fails here.
                    label.setText((CharSequence) newVal.get(index));
                    TextView sizedView = views[index];
                    Intrinsics.checkNotNull(sizedView);
                    sizedView.setTextSize(18);
                    TextView coloredView = views[index];
                    Intrinsics.checkNotNull(coloredView);
                    coloredView.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
                    TextView focusableView = views[index];
                    Intrinsics.checkNotNull(focusableView);
                    focusableView.setFocusable(true);
                    TextView touchFocusableView = views[index];
                    Intrinsics.checkNotNull(touchFocusableView);
                    touchFocusableView.setFocusableInTouchMode(true);
                    TextView paddedView = views[index];
                    Intrinsics.checkNotNull(paddedView);
                    // Unlike the sort rows in FilterDialogShowListener, padding here is 5 dp on
                    // all four sides.
                    paddedView.setPadding(AppUtilsKt.dpToPx(activity, 5), AppUtilsKt.dpToPx(activity, 5), AppUtilsKt.dpToPx(activity, 5), AppUtilsKt.dpToPx(activity, 5));
                    TextView placedView = views[index];
                    Intrinsics.checkNotNull(placedView);
                    placedView.setLayoutParams(layoutParams);
                    TextView centeredView = views[index];
                    Intrinsics.checkNotNull(centeredView);
                    centeredView.setGravity(Gravity.CENTER);
                    TextView clickableView = views[index];
                    Intrinsics.checkNotNull(clickableView);
                    // All rows share the same FilterCategory and activity; the clicked value can
                    // only be told apart by the view passed to the listener.
                    clickableView.setOnClickListener(new FilterClickListener(filter, activity));
                    TextView styledView = views[index];
                    Intrinsics.checkNotNull(styledView);
                    styledView.setBackground(activity.getDrawable(R.drawable.item_filter_style));
                    LinearLayout targetLayout = activity.filterContentLayout;
                    Intrinsics.checkNotNull(targetLayout);
                    targetLayout.addView(views[index]);
                    TextView firstView = views[0];
                    Intrinsics.checkNotNull(firstView);
                    // Requesting focus on row 0 after every add leaves the first value focused
                    // once the list is built.
                    firstView.requestFocus();
                    if (next > lastIndex) {
                        return;
                    }
                }
            }
        } else {
            // An empty list dismisses the dialog rather than showing an empty panel; a dialog that
            // was never created is skipped.
            AlertDialog alertDialog = activity.filterDialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }

    public FilterListRunnable(Ref.ObjectRef newValues, MoviesActivity activity, FilterCategory filterCategory) {
        this.newValues = newValues;
        this.activity = activity;
        this.filter = filterCategory;
    }
}
