package app.lanrelix;

import com.velvenor.app.ui.lanreLix.LanreLixActivity;

import d.p.t;

import java.util.List;

/**
 * Observer that passes a loaded category list to the activity. The value must be a List.
 */
public final class LanreLixLoadObserver implements t {
    public final LanreLixActivity activity;

    public LanreLixLoadObserver(LanreLixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object t) {
        activity.showCategories((List) t);
    }
}
