/*
 * Turns search text into an observable movie query from the local database.
 */
package app.ui.search;

import androidx.arch.core.util.Function;

import app.repository.LocalStore;
import com.velvenor.app.ui.search.SearchViewModel;

public final class SearchMovieQuery implements Function {
	public final SearchViewModel viewModel;

	public SearchMovieQuery(SearchViewModel searchViewModel) {
		this.viewModel = searchViewModel;
	}

	@Override
	public final Object apply(Object obj) {
		String str = (String) obj;
		LocalStore repository = viewModel.repository;
		// Example: "star" becomes "%star%", so any movie name containing "star" matches the LIKE
		// pattern.
		return repository.database.observeMoviesByName("%" + str + "%");
	}
}
