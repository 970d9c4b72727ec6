/*
 * Base activity that sets up dependency injection for the live player. Its constructor registers a
 * listener that injects once a context is available. It builds the component manager lazily under
 * a lock, and it sends the default ViewModel factory through Hilt's activity factory.
 */
package app.ui.live.helper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

// Base activity that injects LiveZalPlayer once a context is available
public abstract class LiveBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile is needed for the double-checked lock in generatedComponent, so a thread that skips
     * the lock still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set by PlayerInjectListener so that injection runs only once per activity.
     */
    public boolean injected = false;

    public LiveBaseActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        this.addOnContextAvailableListener(new PlayerInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
