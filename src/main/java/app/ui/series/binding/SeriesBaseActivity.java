/*
 * Sets up Hilt injection for the series screen. The constructor registers SeriesActivityInjector,
 * so injection runs when a context becomes available. generatedComponent lazily builds one
 * ActivityComponentManager, and the view model factory is wrapped by Hilt's activity factory.
 */
package app.ui.series.binding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SeriesBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, together with the check, lock, check-again steps in generatedComponent, means only
     * one manager is built and other threads see it fully constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    /**
     * Set by SeriesActivityInjector, so injection happens only once.
     */
    public boolean injected = false;

    public SeriesBaseActivity() {
        addOnContextAvailableListener(new SeriesActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's activity factory create view models and fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
