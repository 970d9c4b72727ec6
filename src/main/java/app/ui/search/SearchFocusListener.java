/*
 * Opens the search keyboard whenever the watched view gains focus.
 */
package app.ui.search;

import android.view.View;

import com.velvenor.app.ui.search.SearchActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {
	public final SearchActivity activity;

	public SearchFocusListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		// Losing focus does nothing, so the keyboard stays as it was.
		if (hasFocus) {
			activity.showSearchKeyboard();
		}
	}
}
