package app.ui.search;

import android.content.Context;

public class SearchActivityInjector implements d.a.d.b_2 {
	public final SearchActivityBase activity;

	public SearchActivityInjector(SearchActivityBase searchActivityBase) {
		this.activity = searchActivityBase;
	}

	@Override
	public void a(Context context) {
		SearchActivityBase searchActivityBase = this.activity;
		// The injected flag makes injection run once even if the context callback fires again.
		if (!searchActivityBase.injected) {
			searchActivityBase.injected = true;
			((SearchActivityComponent) searchActivityBase.q()).injectActivity((SearchActivity) searchActivityBase);
		}
	}
}
