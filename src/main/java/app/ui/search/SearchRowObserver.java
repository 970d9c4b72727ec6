/*
 * Shows series search results by replacing the search list's adapter each time the observed data
 * changes.
 */
package app.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.catalog.SeriesAdapter;
import com.touro55vods.xtreme.R;
import com.velvenor.app.ui.search.SearchActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SearchRowObserver implements Observer {
	public final SearchActivity activity;

	public SearchRowObserver(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object obj) {
		List list = (List) obj;
		// A new SeriesAdapter replaces the old one on each emission and is kept on the activity as
		// seriesAdapter.
		activity.seriesAdapter = new SeriesAdapter(list, activity, activity);
		((RecyclerView) activity.findViewById(R.id.rv_search)).setAdapter(activity.seriesAdapter);
		RecyclerView.Adapter adapter = activity.seriesAdapter;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
}
