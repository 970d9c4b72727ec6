package app.ui.search;

import android.widget.TextView;

import com.velvenor.app.data.remote.api.RetrofitApiService;
import com.touro55vods.xtreme.R;

/**
 * Coroutine body that attaches the search text watcher to ed_search.
 */
@k.n.j.a.e_2(
		c = "com.velvenor.app.ui.search.SearchActivity$search$1",
		f = "SearchActivity.kt",
		l = {},
		m = "invokeSuspend"
)
public final class SearchTextCoroutine extends k.n.j.a.h_2 implements k.p.a.p_2 {
	public final SearchActivity activity;

	public SearchTextCoroutine(SearchActivity searchActivity, k.n.d_2<? super SearchTextCoroutine> continuation) {
		super(2, (k.n.d_2) continuation);
		this.activity = searchActivity;
	}

	@Override
	public final k.n.d_2<k.k_2> a(Object obj, k.n.d_2<?> continuation) {
		return new SearchTextCoroutine(this.activity, (k.n.d_2) continuation);
	}

	// e and j each add a new watcher, so running this coroutine twice leaves two watchers that
	// each fire a search.
	@Override
	public Object e(Object obj, Object obj2) {
		k.n.d_2 continuation = (k.n.d_2) obj2;
		SearchActivity activity = this.activity;
		// Continuation may be null; only a non-null one is touched before the body runs.
		if (continuation != null) {
			continuation.c();
		}
		k.k_2 unit = k.k_2.a;
		RetrofitApiService.CoroutineUtils.checkResult(unit);
		TextView textView = (TextView) activity.findViewById(R.id.ed_search);
		textView.addTextChangedListener(new SearchTextWatcher(activity));
		return unit;
	}

	@Override
	public final Object j(Object obj) {
		// checkResult rethrows a failed resume result before any view is touched.
		RetrofitApiService.CoroutineUtils.checkResult(obj);
		TextView textView = (TextView) this.activity.findViewById(R.id.ed_search);
		textView.addTextChangedListener(new SearchTextWatcher(this.activity));
		return k.k_2.a;
	}
}
