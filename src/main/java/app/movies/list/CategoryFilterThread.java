/*
 * Builds the distinct values offered for one filter type within the activity's selected category,
 * reading stored strings from the view model's database off the UI thread. Each stored entry can
 * hold several comma-separated values, which are split, trimmed and de-duplicated before a sort
 * chosen per filter. The sorted list stays wrapped in a Ref.ObjectRef and is handed, with the
 * activity and filter, to a FilterListRunnable run on the UI thread.
 */
package app.movies.list;

import app.support.FilterCategory;
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.velvenor.app.ui.movies.MoviesViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class CategoryFilterThread extends Thread {
    public final MoviesActivity activity;
    public final FilterCategory filter;

    public CategoryFilterThread(MoviesActivity activity, FilterCategory filter) {
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public void run() {
        MoviesViewModel viewModel = this.activity.getMoviesViewModel();
        // selectedCategory must be set before the thread starts; its id is passed to the query
        // together with the view model's withoutCategory flag.
        MoviesCategoriesModel selectedCategory = this.activity.selectedCategory;
        String categoryId = selectedCategory.getCategoryId();
        int filterOrdinal = this.filter.ordinal();
        List<String> storedValues;
        // Uses the same ordinal order as the mapper: genre, year, country, rating.
        if (filterOrdinal != 0) {
            if (filterOrdinal != 1) {
                if (filterOrdinal != 2) {
                    if (filterOrdinal != 3) {
                        // Raised for any ordinal past 3, so a new FilterCategory value needs its
                        // own branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    storedValues = viewModel.db.loadMovieRatings(categoryId, viewModel.filterParameters.withoutCategory);
                } else {
                    storedValues = viewModel.db.loadMovieCountries(categoryId, viewModel.filterParameters.withoutCategory);
                }
            } else {
                storedValues = viewModel.db.loadMovieYears(categoryId, viewModel.filterParameters.withoutCategory);
            }
        } else {
            storedValues = viewModel.db.loadMovieGenres(categoryId, viewModel.filterParameters.withoutCategory);
        }
        // Each entry holds comma-separated values; collect the distinct trimmed ones
        Ref.ObjectRef valuesRef = new Ref.ObjectRef();
        valuesRef.element = new ArrayList();
        // Null entries are skipped and empty parts dropped, and the contains check keeps
        // first-seen order. Example: "Drama, Action" and "Action,,Comedy" give Drama, Action,
        // Comedy before sorting.
        for (String value : storedValues) {
            if (value != null) {
                for (String part : StringsKt.split(value, new String[]{","}, false, 0)) {
                    String trimmedStr = part.trim();
                    if (!Intrinsics.areEqual(trimmedStr, "") && !((ArrayList) valuesRef.element).contains(trimmedStr)) {
                        ((ArrayList) valuesRef.element).add(trimmedStr);
                    }
                }
            }
        }
        int ordinal = this.filter.ordinal();
        // Genres and countries are sorted with the helper, years in reverse natural string order
        // and ratings in reverse numeric order, so "10" sorts before "9".
        if (ordinal == 0) {
            CollectionsKt.sort((List) valuesRef.element);
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // Values that do not parse as numbers map to null and sort after every number,
                    // e.g. "8.1", "7", "N/A".
                    Collections.sort((List<String>) valuesRef.element, Comparator.<String, Double>comparing(StringsKt::toDoubleOrNull, Comparator.nullsLast(Comparator.reverseOrder())));
                }
            } else {
                CollectionsKt.sort((List) valuesRef.element);
            }
        } else {
            Collections.sort((List) valuesRef.element, Collections.reverseOrder());
        }
        // The database reads stay on this thread; only the finished list is posted to the UI
        // thread.
        this.activity.runOnUiThread(new FilterListRunnable(valuesRef, this.activity, this.filter));
    }
}
