/*
 * Picks the database source of series for a category id. When the view model's filter is on, the
 * filter type, the filter value and the withoutCategory flag choose one of four filtered queries.
 * Otherwise, category "-6" builds a fixed list from last-update records, and any other id observes
 * that category directly.
 */
package app.ui.series.binding;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.velvenor.app.data.model.LastUpdateModel;
import kotlin.collections.CollectionsKt;
import app.support.FilterCategory;
import com.velvenor.app.ui.series.SeriesViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.MutableLiveData;
import kotlin.NoWhenBranchMatchedException;

public final class SeriesCategoryFunction implements Function {
    public final SeriesViewModel viewModel;

    public SeriesCategoryFunction(SeriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        LiveData liveData;
        String categoryId = (String) o;
        // The filter settings are read each time the function runs, so a change to them takes
        // effect only at the next apply.
        boolean filterEnabled = viewModel.filterEnabled;
        SeriesViewModel.FilterParameters filterParameters = viewModel.filterParameters;
        if (filterEnabled) {
            FilterCategory filterType = filterParameters.filterType;
            String filterVal = filterParameters.filterVal;
            boolean withoutCategory = filterParameters.withoutCategory;
            // Ordinal 0 uses observeSeriesFiltered, 1 uses the year query, 2 the keyword query and
            // 3 observeSeriesByFilter; any ordinal past 3 throws NoWhenBranchMatchedException.
            int ordinal = filterType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        liveData = viewModel.database.observeSeriesByFilter(categoryId, withoutCategory, filterVal);
                    } else {
                        liveData = viewModel.database.observeSeriesByKeyword(categoryId, withoutCategory, filterVal);
                    }
                } else {
                    liveData = viewModel.database.observeSeriesByYear(categoryId, withoutCategory, filterVal);
                }
            } else {
                liveData = viewModel.database.observeSeriesFiltered(categoryId, withoutCategory, filterVal);
            }
        } else if ("-6".equals(categoryId)) {
            // category "-6" lists the series of the last-update entries
            Iterable lastUpdates = viewModel.database.loadLastUpdatesByType("series");
            // This branch loads the rows once, on the calling thread, and sets them into a
            // MutableLiveData, so the result does not follow later database changes.
            MutableLiveData listData = new MutableLiveData();
            liveData = listData;
            // Presizes the list to the source's size when the source is a Collection, and to 10
            // otherwise.
            ArrayList seriesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lastUpdates, 10));
            Iterator iterator = lastUpdates.iterator();
            while (iterator.hasNext()) {
                LastUpdateModel lastUpdate = (LastUpdateModel) iterator.next();
                seriesList.add(lastUpdate.getSeriesModel());
            }
            // setValue must be called on the main thread, so for this branch apply must run there.
            listData.setValue(seriesList);
        } else {
            liveData = viewModel.database.observeSeriesByCategory(categoryId);
        }
        return liveData;
    }
}
