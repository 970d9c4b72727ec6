/*
 * Click handler for the trailer button. If the series info carries a non-empty trailer key, it
 * asks the trailer view model to load that key; otherwise it shows the empty-videos toast.
 */
package app.ui.series.binding;

import android.view.View;

import app.support.AppUtilsKt;

import com.velvenor.app.data.model.series.seriesInfo.Info;
import com.velvenor.app.ui.TrailerViewModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.touro55vods.xtreme.R;

import kotlin.jvm.internal.Intrinsics;

public final class TrailerButtonListener implements View.OnClickListener {
    public final SeriesActivity activity;

    public TrailerButtonListener(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String trailer = null;
        Info info = (activity.getSeriesViewModel().seriesInfo == null) ? null : activity.getSeriesViewModel().seriesInfo.getInfo();
        String youtubeTrailer = info == null ? null : info.getYoutubeTrailer();
        boolean noTrailer = true;
        // A null key, an empty string, a missing seriesInfo or a missing Info all count as no
        // trailer.
        if (youtubeTrailer != null && youtubeTrailer.length() != 0) {
            noTrailer = false;
        }
        if (!noTrailer) {
            TrailerViewModel trailerViewModel = activity.getTrailerViewModel();
            // The key is read from the view model a second time. With no Info, trailer stays null
            // when it is passed to loadTrailer.
            Info currentInfo = (activity.getSeriesViewModel().seriesInfo == null) ? null : activity.getSeriesViewModel().seriesInfo.getInfo();
            if (currentInfo != null) {
                trailer = currentInfo.getYoutubeTrailer();
            }
            trailerViewModel.loadTrailer(trailer);
        } else {
            String message = activity.getResources().getString(R.string.empty_videos);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.empty_videos)");
            AppUtilsKt.showToast(activity, message);
        }
    }
}
