/*
 * Fills the activity's filter dialog with its top-level category list each time the dialog is
 * shown. onShow sizes the dialog window, clears the shared filterContent layout, then adds four
 * styled, focusable TextView entries (Genre, year, Country, Rating), each wired to a
 * TypeClickListener. Both filterDialog and filterContent must be set on the activity before the
 * dialog shows, or the null checks throw. FilterValuesUpdater later reuses the same filterContent
 * layout to replace these entries with one category's values.
 */
package app.ui.series.binding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.support.AppUtilsKt;

import com.velvenor.app.ui.series.SeriesActivity;
import com.touro55vods.xtreme.R;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDialogShowListener implements DialogInterface.OnShowListener {
    public final SeriesActivity activity;

    public FilterDialogShowListener(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        AlertDialog alertDialog = activity.filterDialog;
        Intrinsics.checkNotNull(alertDialog);
        Window window = alertDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // The width is fixed at 250dp converted to pixels for the device, and the height wraps the
        // entries.
        window.setLayout(AppUtilsKt.dpToPx(activity, 250), WindowManager.LayoutParams.WRAP_CONTENT);
        // One LayoutParams instance is shared by all four entries, and each entry fills the width
        // of the layout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        final TextView[] views = new TextView[4];
        LinearLayout contentLayout = activity.filterContent;
        Intrinsics.checkNotNull(contentLayout);
        // Clearing first keeps entries from piling up when the dialog is shown again.
        contentLayout.removeAllViews();

        // one entry per filter category: genre, year, country, rating
        int index = 0;
        while (true) {
            int next = index + 1;
            views[index] = new TextView(activity);
            // Every entry gets the same click handler, whatever its label.
            switch (index) {
                case 0:
                    views[index].setText("Genre");
                    break;
                case 1:
                    views[index].setText("year");
                    break;
                case 2:
                    views[index].setText("Country");
                    break;
                case 3:
                    views[index].setText("Rating");
                    break;
            }
            final TextView sizedView = views[index];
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
            // Padding is 5dp on the sides and 8dp on top and bottom.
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
            clickableView.setOnClickListener(new TypeClickListener(activity));
            LinearLayout targetLayout = activity.filterContent;
            Intrinsics.checkNotNull(targetLayout);
            targetLayout.addView(views[index]);
            // Focus is requested on the first entry after every addition, so when the loop ends,
            // focus sits on Genre.
            TextView firstView = views[0];
            Intrinsics.checkNotNull(firstView);
            firstView.requestFocus();
            // index runs 0, 1, 2, 3. After index 3, next is 4 and the method returns, so each of
            // the array's four slots is filled once.
            if (next > 3) {
                return;
            }
            index = next;
        }
    }
}
