/*
 * Requests trailer playback on click when the loaded VOD info has a non-empty YouTube trailer
 * value, which it passes to the trailer view model's playTrailer. Otherwise it shows the
 * empty_videos text as a toast.
 */
package app.ui.movies.info;

import android.view.View;

import com.velvenor.app.data.model.vodInfo.Info;
import com.velvenor.app.data.model.vodInfo.VodInfo;
import com.velvenor.app.ui.TrailerViewModel;
import com.velvenor.app.ui.movies.info.MoviesInfoActivity;
import com.touro55vods.xtreme.R;

import app.support.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrailerClickListener implements View.OnClickListener {
   public final MoviesInfoActivity activity;

   public TrailerClickListener(MoviesInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      VodInfo vodInfo = activity.getViewModel().vodInfo;
      String trailerUrl = null;
      Info info;
      String youtubeTrailer;

      // Missing VOD info or missing inner info both count as having no trailer.
      if(vodInfo != null && (info = vodInfo.getInfo()) != null) {
         youtubeTrailer = info.getYoutubeTrailer();
      } else {
         youtubeTrailer = null;
      }

      // An empty string is treated like a missing trailer, so playTrailer is only reached after a
      // non-empty value was seen.
      if(youtubeTrailer != null && youtubeTrailer.length() != 0) {
         TrailerViewModel trailerViewModel = activity.getTrailerViewModel();
         // The trailer value is read again through the same null-safe chain, and trailerUrl stays
         // null if any link is missing.
         VodInfo currentVodInfo = activity.getViewModel().vodInfo;
         if(currentVodInfo != null) {
            Info currentInfo = currentVodInfo.getInfo();
            if(currentInfo != null) {
               trailerUrl = currentInfo.getYoutubeTrailer();
            }
         }

         trailerViewModel.playTrailer(trailerUrl);
      } else {
         String s = activity.getResources().getString(R.string.empty_videos);
         Intrinsics.checkNotNullExpressionValue(s, "resources.getString(R.string.empty_videos)");
         AppUtilsKt.showToast(activity, s);
      }
   }
}
