/*
 * LiveData observer that passes each emitted value, cast to a List, to the activity's
 * showCategories; LockFocusListener attaches it when a view gains focus.
 */
package app.lanrelix;

import com.velvenor.app.ui.lanreLix.LanreLixActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class LanreLixLoadObserver implements Observer {
    public final LanreLixActivity activity;

    public LanreLixLoadObserver(LanreLixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object categories) {
        activity.showCategories((List) categories);
    }
}
