/*
 * Shows movie search results by replacing the search list's adapter each time the observed data
 * changes.
 */
package app.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.catalog.MovieAdapter;
import com.touro55vods.xtreme.R;
import com.velvenor.app.ui.search.SearchActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SearchListObserver implements Observer {
	public final SearchActivity activity;

	public SearchListObserver(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object obj) {
		List list = (List) obj;
		// A fresh adapter is built for each result list and kept on the activity as movieAdapter.
		activity.movieAdapter = new MovieAdapter(list, activity, activity);
		((RecyclerView) activity.findViewById(R.id.rv_search)).setAdapter(activity.movieAdapter);
		RecyclerView.Adapter adapter = activity.movieAdapter;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
}
