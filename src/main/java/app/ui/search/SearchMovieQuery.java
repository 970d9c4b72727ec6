package app.ui.search;

import app.repository.LocalStore;

public final class SearchMovieQuery implements d.c.a.c.a {
	public final SearchViewModel viewModel;

	public SearchMovieQuery(SearchViewModel searchViewModel) {
		this.viewModel = searchViewModel;
	}

	@Override
	public final Object apply(Object obj) {
		SearchViewModel searchViewModel = this.viewModel;
		String str = (String) obj;
		LocalStore repository = searchViewModel.repository;
		// Wrapping in % gives a contains match; "bat" becomes "%bat%".
		return repository.database.searchMovies("%" + str + "%");
	}
}
