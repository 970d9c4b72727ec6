package app.ui.series.binding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.support.AppUtilsKt;
import app.support.FilterCategory;

import com.velvenor.app.ui.series.SeriesActivity;
import com.touro55vods.xtreme.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the filter dialog with four category entries each time it is shown, replacing whatever the
 * dialog held before.
 */
public final class FilterDialogShowListener implements DialogInterface.OnShowListener {
    public final SeriesActivity activity;

    public FilterDialogShowListener(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        AlertDialog dialog2 = activity.filterDialog;
        Intrinsics.checkNotNull(dialog2);
        Window window = dialog2.getWindow();
        Intrinsics.checkNotNull(window);
        // Fixes the dialog width at 250dp while the height wraps its content; -2 is WRAP_CONTENT.
        window.setLayout(AppUtilsKt.dpToPx(activity, 250), -2);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);

        final TextView[] tv = new TextView[4];
        LinearLayout linearLayout = activity.filterContent;
        Intrinsics.checkNotNull(linearLayout);
        // Clearing first keeps repeated shows from stacking duplicate entries.
        linearLayout.removeAllViews();

        // one entry per filter category: genre, year, country, rating
        int index = 0;
        // Runs for index 0 through 3, exactly once per slot of the four-element array; the exit
        // check comes after the view is added.
        while (true) {
            int next = index + 1;
            tv[index] = new TextView(activity);
            // The FilterCategory locals are assigned but never passed on, so every entry gets the
            // same click handler whatever its label.
            switch (index) {
                case 0:
                    tv[index].setText("Genre");
                    FilterCategory genre = FilterCategory.GENRE;

                    break;
                case 1:
                    tv[index].setText("year");
                    FilterCategory year = FilterCategory.YEAR;

                    break;
                case 2:
                    tv[index].setText("Country");
                    FilterCategory country = FilterCategory.COUNTRY;

                    break;
                case 3:
                    tv[index].setText("Rating");
                    FilterCategory rating = FilterCategory.RATING;

                    break;
            }
            final TextView textView = tv[index];
            Intrinsics.checkNotNull(textView);
            textView.setTextSize(18);
            TextView textView2 = tv[index];
            Intrinsics.checkNotNull(textView2);
            textView2.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
            TextView textView3 = tv[index];
            Intrinsics.checkNotNull(textView3);
            textView3.setFocusable(true);
            TextView textView4 = tv[index];
            Intrinsics.checkNotNull(textView4);
            textView4.setFocusableInTouchMode(true);
            TextView textView5 = tv[index];
            Intrinsics.checkNotNull(textView5);
            textView5.setPadding(AppUtilsKt.dpToPx(activity, 5), AppUtilsKt.dpToPx(activity, 8), AppUtilsKt.dpToPx(activity, 5), AppUtilsKt.dpToPx(activity, 8));
            TextView textView6 = tv[index];
            Intrinsics.checkNotNull(textView6);
            textView6.setLayoutParams(layoutParams);
            TextView textView7 = tv[index];
            Intrinsics.checkNotNull(textView7);
            // Gravity 17 is CENTER.
            textView7.setGravity(17);
            TextView textView8 = tv[index];
            Intrinsics.checkNotNull(textView8);
            textView8.setBackground(activity.getDrawable(R.drawable.item_filter_style));
            TextView textView9 = tv[index];
            Intrinsics.checkNotNull(textView9);
            textView9.setOnClickListener(new TypeClickListener(activity));
            LinearLayout linearLayout2 = activity.filterContent;
            Intrinsics.checkNotNull(linearLayout2);
            linearLayout2.addView(tv[index]);
            TextView textView10 = tv[0];
            Intrinsics.checkNotNull(textView10);
            // Focus moves to the first entry on every pass, so for D-pad navigation the dialog
            // opens focused on the first item.
            textView10.requestFocus();
            if (next > 3) {
                return;
            }
            index = next;
        }
    }
}
