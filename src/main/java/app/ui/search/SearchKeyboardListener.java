/*
 * Copies text typed on the custom keyboard into the search field.
 */
package app.ui.search;

import android.widget.TextView;

import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.touro55vods.xtreme.R;
import com.velvenor.app.ui.search.SearchActivity;

public final class SearchKeyboardListener implements KeyboardDF.InputListener {
	public final SearchActivity activity;

	public SearchKeyboardListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onInput(String str) {
		((TextView) activity.findViewById(R.id.ed_search)).setText(str);
	}
}
