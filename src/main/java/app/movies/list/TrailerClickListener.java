/*
 * Starts loading a trailer for the movie whose details are loaded, or shows the empty-videos toast
 * when it has none.
 */
package app.movies.list;

import android.view.View;

import app.support.AppUtilsKt;
import com.velvenor.app.data.model.vodInfo.Info;
import com.velvenor.app.data.model.vodInfo.VodInfo;
import com.velvenor.app.ui.TrailerViewModel;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.touro55vods.xtreme.R;

public final class TrailerClickListener implements View.OnClickListener {
    public final MoviesActivity activity;

    @Override
    public final void onClick(View view) {
        VodInfo vodInfo = activity.getMoviesViewModel().vodInfo;
        String trailer = null;
        Info info;
        String youtubeTrailer;
        // The trailer is read through vodInfo and then its info; either one being null is treated
        // the same as having no trailer.
        if (vodInfo != null && (info = vodInfo.getInfo()) != null) {
            youtubeTrailer = info.getYoutubeTrailer();
        } else {
            youtubeTrailer = null;
        }
        // A null or empty trailer string goes to the toast below; only non-empty values reach
        // loadTrailer.
        if (!(youtubeTrailer == null || youtubeTrailer.length() == 0)) {
            TrailerViewModel trailerViewModel = activity.getTrailerViewModel();
            // The trailer is read a second time from the view model's current vodInfo, and that
            // value is the one passed to loadTrailer.
            VodInfo currentVodInfo = activity.getMoviesViewModel().vodInfo;
            if (currentVodInfo != null) {
                Info currentInfo = currentVodInfo.getInfo();
                if (currentInfo != null) {
                    trailer = currentInfo.getYoutubeTrailer();
                }
            }
            trailerViewModel.loadTrailer(trailer);
            return;
        }
        AppUtilsKt.showToast(activity, activity.getResources().getString(R.string.empty_videos));
    }

    public TrailerClickListener(MoviesActivity activity) {
        this.activity = activity;
    }
}
