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
		SearchActivityBase searchActivityBase = this.activity;
		// The injected flag makes injection run once even if the context callback fires again.
		if (!searchActivityBase.injected) {
			searchActivityBase.injected = true;
			((SearchActivityComponent) searchActivityBase.generatedComponent()).injectActivity((SearchActivity) searchActivityBase);
		}
	}
}
