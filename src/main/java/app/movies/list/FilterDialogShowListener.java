/*
 * Fills the filter dialog with four sort choices each time it is shown. The dialog window is first
 * sized to 250 dp wide and as tall as its content. Then filterContentLayout is cleared and rebuilt
 * with four styled, focusable TextViews, each wired to its own SortTypeClickListener. Both
 * activity.filterDialog and activity.filterContentLayout must already be set when the dialog
 * shows, or the null checks throw.
 */
package app.movies.list;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.support.AppUtilsKt;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.touro55vods.xtreme.R;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDialogShowListener implements DialogInterface.OnShowListener {
    public final MoviesActivity activity;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        String str;
        AlertDialog alertDialog = activity.filterDialog;
        Intrinsics.checkNotNull(alertDialog);
        Window window = alertDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Width is converted from 250 dp to pixels for the activity's screen density; the height
        // wraps the content.
        window.setLayout(AppUtilsKt.dpToPx(activity, 250), WindowManager.LayoutParams.WRAP_CONTENT);
        // One LayoutParams object is shared by all four rows, so every row fills the width and
        // wraps its height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView[] views = new TextView[4];
        LinearLayout contentLayout = activity.filterContentLayout;
        Intrinsics.checkNotNull(contentLayout);
        // Clearing first keeps rows from piling up when the dialog is shown again, or when it held
        // the value list that FilterListRunnable builds.
        contentLayout.removeAllViews();
        int next = 0;
        // The loop runs with index 0, 1, 2 and 3; after index 3, next becomes 4, which is greater
        // than 3, so the method returns.
        while (true) {
            int index = next;
            next = index + 1;
            views[index] = new TextView(activity);
            // The label is chosen by position: 0 gives Genre, 1 year, 2 Country and 3 Rating, so
            // the order on screen follows this index.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            TextView label = views[index];
                            Intrinsics.checkNotNull(label);
                            str = "Rating";
                            label.setText(str);
                        }
                    } else {
                        TextView label = views[index];
                        Intrinsics.checkNotNull(label);
                        str = "Country";
                        label.setText(str);
                    }
                } else {
                    TextView label = views[index];
                    Intrinsics.checkNotNull(label);
                    str = "year";
                    label.setText(str);
                }
            } else {
                TextView label = views[index];
                Intrinsics.checkNotNull(label);
                str = "Genre";
                label.setText(str);
            }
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
            // Padding is 5 dp left and right and 8 dp top and bottom, each converted to pixels.
            paddedView.setPadding(AppUtilsKt.dpToPx(activity, 5), AppUtilsKt.dpToPx(activity, 8), AppUtilsKt.dpToPx(activity, 5), AppUtilsKt.dpToPx(activity, 8));
            TextView placedView = views[index];
            Intrinsics.checkNotNull(placedView);
            placedView.setLayoutParams(layoutParams);
            TextView centeredView = views[index];
            Intrinsics.checkNotNull(centeredView);
            centeredView.setGravity(Gravity.CENTER);
            TextView styledView = views[index];
            Intrinsics.checkNotNull(styledView);
            styledView.setBackground(activity.getDrawable(R.drawable.item_filter_style));
            TextView clickableView = views[index];
            Intrinsics.checkNotNull(clickableView);
            // Every row gets a new listener that holds only the activity, so the listener has to
            // work out which choice was clicked from the view it receives.
            clickableView.setOnClickListener(new SortTypeClickListener(activity));
            LinearLayout targetLayout = activity.filterContentLayout;
            Intrinsics.checkNotNull(targetLayout);
            targetLayout.addView(views[index]);
            // Focus goes back to the first row after each add, so when the loop ends Genre holds
            // focus, which matters for D-pad navigation.
            TextView firstView = views[0];
            Intrinsics.checkNotNull(firstView);
            firstView.requestFocus();
            if (next > 3) {
                return;
            }
        }
    }

    public FilterDialogShowListener(MoviesActivity activity) {
        this.activity = activity;
    }
}
