/*
 * Declares the injection entry point that fills a SearchActivity's dependencies.
 */
package app.ui.search;

import com.velvenor.app.ui.search.SearchActivity;

public interface SearchActivityComponent {
	void injectActivity(SearchActivity searchActivity);
}
