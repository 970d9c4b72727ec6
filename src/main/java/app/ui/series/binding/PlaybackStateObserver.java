/*
 * Observer for trailer-loading results. A Loaded result opens the player on the trailer view
 * model's URL, titled with the series name, and a Failed result shows the empty-videos message.
 */
package app.ui.series.binding;

import androidx.lifecycle.Observer;

import app.support.AppUtilsKt;
import app.support.NetworkResult;

import com.velvenor.app.ui.player.PlayerExo;
import com.velvenor.app.ui.series.SeriesActivity;
import com.touro55vods.xtreme.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStateObserver implements Observer {
    public final SeriesActivity activity;

    public PlaybackStateObserver(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        NetworkResult it = (NetworkResult) o;
        // A null emission throws here rather than being ignored.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it instanceof NetworkResult.Loaded) {
            // The title is null when the series view model holds no series yet.
            PlayerExo.startUrl(activity,
                    activity.getTrailerViewModel().url,
                    (activity.getSeriesViewModel().series == null) ? null : activity.getSeriesViewModel().series.getName());
            return;
        }
        if (it instanceof NetworkResult.Failed) {
            String message = activity.getResources().getString(R.string.empty_videos);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.empty_videos)");
            AppUtilsKt.showToast(activity, message);
            return;
        }
        // Idle and Loading results, and any other state, leave the screen unchanged.
        if (!Intrinsics.areEqual(it, NetworkResult.Idle.INSTANCE)) {
            Intrinsics.areEqual(it, NetworkResult.Loading.INSTANCE);
        }
    }
}
