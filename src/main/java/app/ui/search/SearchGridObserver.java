package app.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.catalog.LiveTvAdapter;
import com.touro55vods.xtreme.R;

import d.p.t;

import java.util.List;

/**
 * Live TV search results: each emitted list installs a new adapter on the shared rv_search view.
 */
public final class SearchGridObserver implements t {
	public final SearchActivity activity;

	public SearchGridObserver(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(Object obj) {
		SearchActivity activity = this.activity;
		List list = (List) obj;
		activity.liveTvAdapter = new LiveTvAdapter(list, activity, activity);
		((RecyclerView) activity.findViewById(R.id.rv_search)).setAdapter(activity.liveTvAdapter);
		RecyclerView.Adapter adapter = activity.liveTvAdapter;
		if (adapter != null) {
			// This branch always runs since liveTvAdapter was assigned two lines above.
			adapter.a_4.b();
		}
	}
}
