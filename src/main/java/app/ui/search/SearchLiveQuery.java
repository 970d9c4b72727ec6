/*
 * Turns search text into an observable channel query from the local database.
 */
package app.ui.search;

import androidx.arch.core.util.Function;

import app.repository.LocalStore;
import com.velvenor.app.ui.search.SearchViewModel;

public final class SearchLiveQuery implements Function {
	public final SearchViewModel viewModel;

	public SearchLiveQuery(SearchViewModel searchViewModel) {
		this.viewModel = searchViewModel;
	}

	@Override
	public final Object apply(Object obj) {
		String str = (String) obj;
		LocalStore repository = viewModel.repository;
		// The text is wrapped in percent signs for a SQL LIKE substring match, so "news" becomes
		// "%news%" and matches any name containing it.
		return repository.database.observeChannelsByName("%" + str + "%");
	}
}
