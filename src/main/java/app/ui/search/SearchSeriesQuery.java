package app.ui.search;

import app.repository.LocalStore;

public final class SearchSeriesQuery implements d.c.a.c.a {
	public final SearchViewModel viewModel;

	public SearchSeriesQuery(SearchViewModel searchViewModel) {
		this.viewModel = searchViewModel;
	}

	@Override
	public final Object apply(Object obj) {
		SearchViewModel searchViewModel = this.viewModel;
		String str = (String) obj;
		LocalStore repository = searchViewModel.repository;
		// An empty search text becomes "%%", which matches all series.
		return repository.database.searchSeries("%" + str + "%");
	}
}
