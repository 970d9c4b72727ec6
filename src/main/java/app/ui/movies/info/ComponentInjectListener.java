package app.ui.movies.info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.movies.info.MoviesInfoActivity;

/**
 * Runs dependency injection once, when the activity first gets a context.
 */
public class ComponentInjectListener implements OnContextAvailableListener {
    public final MoviesInfoBaseActivity obj;

    public ComponentInjectListener(MoviesInfoBaseActivity obj) {
        this.obj = obj;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag guards against injecting twice if the callback fires again.
        if (!this.obj.injected) {
            this.obj.injected = true;
            ((MoviesInfoInjector) this.obj.generatedComponent()).inject((MoviesInfoActivity) this.obj);
        }
    }
}
