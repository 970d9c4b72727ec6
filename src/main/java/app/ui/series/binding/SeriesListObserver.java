package app.ui.series.binding;

import android.widget.TextView;

import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.touro55vods.xtreme.R;

import app.data.remote.RetrofitApiService;
import k.p.b.g_2;

import java.util.List;

/**
 * Reacts to a new series list. A null or empty list is ignored, so the count and the current
 * content stay as they were.
 */
public final class SeriesListObserver implements d.p.t {
    public final SeriesActivity activity;

    public SeriesListObserver(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void a(Object obj) {
        SeriesActivity seriesActivity = this.activity;
        List list = (List) obj;
        int initialIndex = SeriesActivity.initialIndex;
        g_2.e(seriesActivity, "this$0");
        boolean isEmpty = true;
        if (list != null && !list.isEmpty()) {
            isEmpty = false;
        }
        if (!isEmpty) {
            ((TextView) seriesActivity.findViewById(R.id.itemsCountTV)).setText(String.valueOf(list.size()));
            // Without a fresh category load, the list is only updated in place. After a category
            // load it animates in and may switch to the first series.
            if (!seriesActivity.getSeriesViewModel().categoriesLoaded) {
                seriesActivity.listController.updateList(list);
            } else {
                RetrofitApiService.CoroutineUtils.launch(RetrofitApiService.CoroutineUtils.createScope(b.a.a.n_2.b), null, 0, new MoviesAnimationCoroutine(seriesActivity, list, null), 3, null);
                // Episodes are reloaded only when the first series id has changed, which avoids
                // reloading the same series again.
                if (!g_2.a(seriesActivity.getSeriesViewModel().seriesId, String.valueOf(((SeriesModel) list.get(0)).getSeriesId()))) {
                    seriesActivity.getSeriesViewModel().setSeriesId(String.valueOf(((SeriesModel) list.get(0)).getSeriesId()));
                    seriesActivity.getSeriesViewModel().allEpisodesTrigger.k(seriesActivity.getSeriesViewModel().seriesId);
                    seriesActivity.getSeriesViewModel().checkConnectionAndLoad();
                }
                // Cleared so the next update of the same category takes the plain update path.
                seriesActivity.getSeriesViewModel().categoriesLoaded = false;
            }
        }
    }
}
