/*
 * Reacts to a new series list for the screen. A null or empty list changes nothing. Otherwise it
 * shows the item count, and the view model's categoryChanged flag picks one of two paths. Normally
 * the list goes straight to the series adapter. Right after a category change it starts
 * SeriesAnimationCoroutine, points the view model at the first series so its episodes load, and
 * then clears the flag.
 */
package app.ui.series.binding;

import android.widget.TextView;

import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.touro55vods.xtreme.R;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class SeriesListObserver implements Observer {
    public final SeriesActivity activity;

    public SeriesListObserver(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean isEmpty = true;
        if (list != null && !list.isEmpty()) {
            isEmpty = false;
        }
        if (!isEmpty) {
            ((TextView) activity.findViewById(R.id.itemsCountTV)).setText(String.valueOf(list.size()));
            if (!activity.getSeriesViewModel().categoryChanged) {
                activity.seriesAdapter.setSeries(list);
            } else {
                // The coroutine is dispatched to the main dispatcher and runs after this method
                // returns, so the view-model updates below happen first.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SeriesAnimationCoroutine(activity, list).invoke(continuation));
                // Only a different first series triggers a reload: if seriesId is "42" and the new
                // first item has id 42, nothing is reloaded.
                if (!Intrinsics.areEqual(activity.getSeriesViewModel().seriesId, String.valueOf(((SeriesModel) list.get(0)).getSeriesId()))) {
                    // seriesId is set first so the trigger below posts the new id.
                    activity.getSeriesViewModel().setSeriesId(String.valueOf(((SeriesModel) list.get(0)).getSeriesId()));
                    activity.getSeriesViewModel().allEpisodesTrigger.setValue(activity.getSeriesViewModel().seriesId);
                    activity.getSeriesViewModel().checkConnectionAndLoad();
                }
                activity.getSeriesViewModel().categoryChanged = false;
            }
        }
    }
}
