/*
 * Base activity that gives SeriesInfoActivity its Hilt activity component and Hilt's view-model
 * factory. The constructor registers the injector, and the component manager is created lazily on
 * first request.
 */
package app.ui.series.info.episodes;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SeriesInfoBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Declared volatile so that the double-checked creation below publishes the manager fully to
   * other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public SeriesInfoBaseActivity() {
    // Registered in the constructor so that injection happens when onCreate makes the context
    // available.
    addOnContextAvailableListener(new SeriesInfoActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Checked again inside the lock so that two threads cannot each create a manager.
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
    // Wraps the default factory with Hilt's, so that Hilt view models get their dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
