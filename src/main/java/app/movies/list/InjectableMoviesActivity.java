/*
 * Base activity that lazily builds its Hilt ActivityComponentManager and schedules injection from
 * its constructor through an ActivityInjectionListener. The manager is created once, using
 * double-checked locking on a volatile field, and view models come from Hilt's activity factory
 * wrapped around the superclass default.
 */
package app.movies.list;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableMoviesActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public InjectableMoviesActivity() {
        // Registered in the constructor so injection runs as soon as the activity dispatches
        // context availability during onCreate.
        this.addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
