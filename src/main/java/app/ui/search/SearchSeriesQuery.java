/*
 * Turns search text into an observable series query from the local database.
 */
package app.ui.search;

import androidx.arch.core.util.Function;

import app.repository.LocalStore;
import com.velvenor.app.ui.search.SearchViewModel;

public final class SearchSeriesQuery implements Function {
	public final SearchViewModel viewModel;

	public SearchSeriesQuery(SearchViewModel searchViewModel) {
		this.viewModel = searchViewModel;
	}

	@Override
	public final Object apply(Object obj) {
		String str = (String) obj;
		LocalStore repository = viewModel.repository;
		// Surrounding percent signs make the LIKE pattern match the text anywhere in a series
		// name.
		return repository.database.observeSeriesByName("%" + str + "%");
	}
}
