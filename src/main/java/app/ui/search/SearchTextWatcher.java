/*
 * Sends each edit of the search field to the view model trigger for the content type named in the
 * activity's "type" intent extra. A missing or unknown type does nothing. For live channels it
 * first reloads the full channel list from the database.
 */
package app.ui.search;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.velvenor.app.ui.search.SearchActivity;
import com.velvenor.app.ui.search.SearchViewModel;

public final class SearchTextWatcher implements TextWatcher {
	public final SearchActivity activity;

	public SearchTextWatcher(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Read on every change, so the intent's type decides the target each time.
		String type = activity.getIntent().getStringExtra("type");
		if (type != null) {
			// The branches compare the hash first and then confirm with equals, so a different
			// string with the same hash does not pick a branch.
			int hashCode = type.hashCode();
			MutableLiveData<String> trigger = null;
			if (hashCode != -905838985) {
				if (hashCode != 3322092) {
					if (hashCode == 104087344 && type.equals("movie")) {
						trigger = this.activity.getViewModel().searchTextMovies;
					}
				} else if (type.equals("live")) {
					SearchViewModel viewModel = this.activity.getViewModel();
					// Only the live branch reloads all channels from the database before setting
					// the trigger.
					viewModel.channels = viewModel.db.loadChannelsAll();
					trigger = this.activity.getViewModel().searchTextChannels;
				}
			} else if (type.equals("series")) {
				trigger = this.activity.getViewModel().searchTextSeries;
			}
			// Stays null for unknown types, so nothing is pushed.
			if (trigger != null) {
				// setValue must run on the main thread, which holds because TextWatcher callbacks
				// come from the UI.
				trigger.setValue(String.valueOf(editable));
			}
		}
	}

	/**
	 * Only afterTextChanged reacts, so each edit sends one value with the final text.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
