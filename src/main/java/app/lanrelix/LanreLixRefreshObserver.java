/*
 * LiveData observer that casts each emitted value to a List and hands it to showCategories;
 * LockClickListener attaches it after a click.
 */
package app.lanrelix;

import com.velvenor.app.ui.lanreLix.LanreLixActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class LanreLixRefreshObserver implements Observer {
    public final LanreLixActivity activity;

    public LanreLixRefreshObserver(LanreLixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object categories) {
        activity.showCategories((List) categories);
    }
}
