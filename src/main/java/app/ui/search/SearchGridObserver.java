/*
 * Shows live channel search results by replacing the search list's adapter each time the observed
 * data changes.
 */
package app.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.catalog.LiveTvAdapter;
import com.touro55vods.xtreme.R;
import com.velvenor.app.ui.search.SearchActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SearchGridObserver implements Observer {
	public final SearchActivity activity;

	public SearchGridObserver(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object obj) {
		// The emitted value is expected to be a List; anything else throws ClassCastException
		// here.
		List list = (List) obj;
		// A new adapter is built on every emission rather than updating the old one, and it is
		// stored on the activity so other code can reach it.
		activity.channelAdapter = new LiveTvAdapter(list, activity, activity);
		((RecyclerView) activity.findViewById(R.id.rv_search)).setAdapter(activity.channelAdapter);
		RecyclerView.Adapter adapter = activity.channelAdapter;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
}
