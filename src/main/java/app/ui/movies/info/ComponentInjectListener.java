package app.ui.movies.info;

import android.content.Context;

import com.velvenor.app.ui.movies.info.MoviesInfoActivity;

/**
 * Runs dependency injection once, when the activity first gets a context.
 */
public class ComponentInjectListener implements d.a.d.b_2 {
    public final MoviesInfoBaseActivity obj;

    public ComponentInjectListener(MoviesInfoBaseActivity obj) {
        this.obj = obj;
    }

    @Override
    public void a(Context context) {
        // The flag guards against injecting twice if the callback fires again.
        if (!this.obj.injected) {
            this.obj.injected = true;
            ((MoviesInfoInjector) this.obj.q()).inject((MoviesInfoActivity) this.obj);
        }
    }
}
