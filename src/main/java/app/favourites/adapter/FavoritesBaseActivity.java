/*
 * Base activity that lets Hilt inject the favourites screen. The constructor registers a context
 * listener, which calls generatedComponent to reach the activity component. ViewModels are created
 * through a Hilt factory that wraps the default one.
 */
package app.favourites.adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FavoritesBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a thread that skips the lock still sees a fully built manager once it is non-null.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by the context listener so injection runs at most once per instance.
   */
  public boolean injected = false;

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if(componentManager == null) {
      synchronized(componentLock) {
        if(componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrapping the default factory lets ViewModels receive injected dependencies while plain ones
    // still work.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FavoritesBaseActivity() {
    addOnContextAvailableListener(new FavoritesContextListener(this));
  }
}
