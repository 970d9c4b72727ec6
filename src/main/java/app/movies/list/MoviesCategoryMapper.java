/*
 * Maps a category id to LiveData of the movies to show, choosing a database query from the view
 * model's filter state. With a filter applied, the filter type's ordinal picks one of four
 * observed queries given the id, the withoutCategory flag and the filter value. Without a filter,
 * id "-6" yields a one-time snapshot of the movie models stored as "movie" last updates, and every
 * other id observes that category's movies.
 */
package app.movies.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.support.FilterCategory;
import com.velvenor.app.data.model.LastUpdateModel;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.MoviesViewModel;
import com.velvenor.app.ui.series.SeriesViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MoviesCategoryMapper implements Function<String, LiveData<List<MoviesModel>>> {
    public final MoviesViewModel viewModel;

    public MoviesCategoryMapper(MoviesViewModel moviesViewModel) {
        this.viewModel = moviesViewModel;
    }

    @Override
    public final LiveData<List<MoviesModel>> apply(String categoryId) {
        LiveData liveData;
        // Filter state is read on each call, so a change to it only takes effect the next time
        // apply runs.
        boolean filterApplied = viewModel.isFilterApplied;
        SeriesViewModel.FilterParameters filterParameters = viewModel.filterParameters;
        if (filterApplied) {
            FilterCategory filterCategory = filterParameters.filterType;
            String filterValue = filterParameters.filterVal;
            boolean withoutCategory = filterParameters.withoutCategory;
            int ordinal = filterCategory.ordinal();
            // Ordinals 0 to 3 pick genre, year, country and rating; any other ordinal throws, so
            // adding a FilterCategory value requires a branch here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        liveData = viewModel.db.observeMoviesByFilter(categoryId, withoutCategory, filterValue);
                    } else {
                        liveData = viewModel.db.observeMoviesByCountry(categoryId, withoutCategory, filterValue);
                    }
                } else {
                    liveData = viewModel.db.observeMoviesByKeyword(categoryId, withoutCategory, filterValue);
                }
            } else {
                liveData = viewModel.db.observeMoviesFiltered(categoryId, withoutCategory, filterValue);
            }
        } else if (Intrinsics.areEqual(categoryId, "-6")) {
            // Category "-6" lists the last updated movies
            Iterable lastUpdates = viewModel.db.loadLastUpdatesByType("movie");
            MutableLiveData lastUpdatesData = new MutableLiveData();
            liveData = lastUpdatesData;
            // The initial capacity is the size of lastUpdates when it is a Collection, else 10.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lastUpdates, 10));
            Iterator it = lastUpdates.iterator();
            while (it.hasNext()) {
                arrayList.add(((LastUpdateModel) it.next()).getMovieModel());
            }
            // This LiveData is set once and does not follow later database changes, unlike the
            // observed queries in the other branches.
            lastUpdatesData.setValue(arrayList);
        } else {
            liveData = viewModel.db.observeMoviesByCategory(categoryId);
        }
        return liveData;
    }
}
