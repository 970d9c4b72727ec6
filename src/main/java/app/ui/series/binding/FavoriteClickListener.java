/*
 * Click handler that toggles the favorite state of the activity's selected series, passing the
 * activity's current index along with it.
 */
package app.ui.series.binding;

import android.view.View;

import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.series.SeriesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {
    public final SeriesActivity activity;

    public FavoriteClickListener(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SeriesModel series = activity.selectedSeries;
        // Intrinsics.checkNotNull throws a NullPointerException when no series is selected, so a
        // click only works after selectedSeries is set.
        Intrinsics.checkNotNull(series);
        activity.toggleFavorite(series, activity.currentIndex);
    }
}
