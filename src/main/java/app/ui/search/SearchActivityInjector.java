/*
 * Injects the search activity through its generated component the first time its context becomes
 * available.
 */
package app.ui.search;

import android.content.Context;

import com.velvenor.app.ui.search.SearchActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class SearchActivityInjector implements OnContextAvailableListener {
	public final SearchActivityBase activity;

	public SearchActivityInjector(SearchActivityBase searchActivityBase) {
		this.activity = searchActivityBase;
	}

	@Override
	public void onContextAvailable(Context context) {
		// The flag makes repeated context callbacks harmless; only the first one injects.
		if (!activity.injected) {
			activity.injected = true;
			((SearchActivityComponent) activity.generatedComponent()).injectActivity((SearchActivity) activity);
		}
	}
}
