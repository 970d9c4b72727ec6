package app.ui.search;

/**
 * Dagger component entry point used by SearchActivityInjector to inject SearchActivity.
 */
public interface SearchActivityComponent {
	void injectActivity(SearchActivity searchActivity);
}
