/*
 * Collects the distinct values of one filter for the current category on a background thread and
 * hands them to the UI thread. run reads the activity's selectedCategory and view model, then
 * queries the matching list from the database. It splits each entry on commas, trims the parts and
 * drops duplicates, sorts the result for the filter, then posts a FilterValuesUpdater with
 * runOnUiThread. selectedCategory must be set before the thread starts, or the not-null check
 * throws on the worker thread.
 */
package app.ui.series.binding;

import com.velvenor.app.data.model.series.SeriesCategoriesModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.velvenor.app.ui.series.SeriesViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.support.FilterCategory;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * A Thread subclass: start() runs the database query off the caller's thread, while calling run()
 * directly would run it on the caller's thread.
 */
public final class SeriesFilterLoader extends Thread {
    public final SeriesActivity activity;

    public final FilterCategory filter;

    public SeriesFilterLoader(SeriesActivity activity, FilterCategory filterCategory) {
        this.activity = activity;
        this.filter = filterCategory;
    }

    @Override
    public void run() {
        SeriesViewModel viewModel = this.activity.getSeriesViewModel();
        SeriesCategoriesModel seriesCategoriesModel = this.activity.selectedCategory;
        Intrinsics.checkNotNull(seriesCategoriesModel);
        String categoryId = seriesCategoriesModel.getCategoryId();
        FilterCategory filterCategory = this.filter;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(filterCategory, "filter");
        // The filter ordinal picks the query (0 genre, 1 year, 2 country, 3 rating). Any other
        // ordinal throws.
        int ordinal = filterCategory.ordinal();
        List<String> list;
        if (ordinal == 0) {
            list = viewModel.database.loadSeriesGenres(categoryId, viewModel.filterParameters.withoutCategory);
        } else if (ordinal == 1) {
            list = viewModel.database.loadSeriesYears(categoryId, viewModel.filterParameters.withoutCategory);
        } else if (ordinal == 2) {
            list = viewModel.database.loadSeriesCountries(categoryId, viewModel.filterParameters.withoutCategory);
        } else if (ordinal == 3) {
            list = viewModel.database.loadSeriesRatings(categoryId, viewModel.filterParameters.withoutCategory);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Keeps values in first-seen order until the sort below; the contains check compares with
        // every stored value, so a value repeated across entries is kept once.
        ArrayList arrayList = new ArrayList();
        for (String str : list) {
            // Null entries are skipped.
            if (str != null) {
                // Splits on every comma with no limit, so "Drama, Action,,Comedy " yields "Drama",
                // " Action", "" and "Comedy ".
                Iterator it = StringsKt.split(str, new String[]{","}, false, 0).iterator();
                while (it.hasNext()) {
                    String part = (String) it.next();
                    // trim characters up to and including the space on both ends
                    int end = part.length() - 1;
                    int start = 0;
                    boolean trimmingEnd = false;
                    while (start <= end) {
                        // Characters with code 32 or less, spaces and control characters, count as
                        // whitespace. The loop first moves start forward, then, once it finds a
                        // non-space character, moves end back.
                        boolean isWhitespace = Intrinsics.compare(part.charAt(!trimmingEnd ? start : end), 32) <= 0;
                        if (trimmingEnd) {
                            if (!isWhitespace) {
                                break;
                            } else {
                                end--;
                            }
                        } else if (isWhitespace) {
                            start++;
                        } else {
                            trimmingEnd = true;
                        }
                    }
                    // For "  Action " the loop ends with start 2 and end 7, giving "Action". A
                    // part made only of spaces leaves start at end + 1, giving an empty string.
                    String value = part.subSequence(start, end + 1).toString();
                    // Drops empty strings and keeps each value once in the form it first had; the
                    // comparison is case-sensitive, so "Drama" and "drama" both stay.
                    if (!Intrinsics.areEqual(value, "") && !arrayList.contains(value)) {
                        arrayList.add(value);
                    }
                }
            }
        }
        // Ordinals 0 and 2 use the CollectionsKt sort. Ordinal 1 sorts in descending natural
        // order, ordinal 3 (ratings) in descending numeric order.
        int sortOrdinal = this.filter.ordinal();
        if (sortOrdinal == 0) {
            CollectionsKt.sort(arrayList);
        } else if (sortOrdinal == 1) {
            // Years compare as text in reverse, so "2021" comes before "2019", but a three-digit
            // "999" would come before both.
            Collections.sort(arrayList, Collections.reverseOrder());
        } else if (sortOrdinal == 2) {
            CollectionsKt.sort(arrayList);
        } else if (sortOrdinal == 3) {
            // Ratings are compared as parsed doubles, so "8.5", "10" and "7" sort as 10, 8.5, 7,
            // and strings that do not parse, such as "N/A", go last.
            Collections.sort(arrayList, Comparator.<String, Double>comparing(StringsKt::toDoubleOrNull, Comparator.nullsLast(Comparator.reverseOrder())));
        }
        // The list is shown by FilterValuesUpdater on the main thread; this thread finishes after
        // posting it.
        this.activity.runOnUiThread(new FilterValuesUpdater(arrayList, this.activity, this.filter));
    }
}
