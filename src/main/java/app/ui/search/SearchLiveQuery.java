package app.ui.search;

import app.repository.LocalStore;

public final class SearchLiveQuery implements d.c.a.c.a {
	public final SearchViewModel viewModel;

	public SearchLiveQuery(SearchViewModel searchViewModel) {
		this.viewModel = searchViewModel;
	}

	@Override
	public final Object apply(Object obj) {
		SearchViewModel searchViewModel = this.viewModel;
		String str = (String) obj;
		LocalStore repository = searchViewModel.repository;
		// The term is wrapped in % on both sides for a substring match; an empty term matches
		// every row.
		return repository.database.searchLiveTvs("%" + str + "%");
	}
}
