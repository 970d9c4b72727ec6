package app.selvaro;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the time-zone list to the zones containing the typed text.
 */
public class TimeZoneSearchWatcher implements TextWatcher {
    public final TimeZoneDialog.TimeZoneAdapter adapter;

    /**
     * The dialog argument is not kept.
     */
    public TimeZoneSearchWatcher(TimeZoneDialog dialog, TimeZoneDialog.TimeZoneAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // the list is filtered once the text has changed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // the list is filtered once the text has changed
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Filter.filter runs in the background, and the list changes when its results are
        // published.
        adapter.getFilter().filter(s.toString());
    }
}
