/*
 * Base for the movie info activity. It lazily creates one Hilt component manager per activity and,
 * from its constructor, registers the listener that performs injection once a context exists. Its
 * view model factory is wrapped by Hilt's activity factory so that injected view models can be
 * built.
 */
package app.ui.movies.info;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MoviesInfoBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set by the context listener so that injection runs at most once.
    */
   public boolean injected = false;

   public MoviesInfoBaseActivity() {
      // Registering in the constructor ensures the listener is in place before the activity gets
      // its context.
      this.addOnContextAvailableListener(new ComponentInjectListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field allows a lock-free read once it is set, and the
      // second check under componentLock stops two threads from each creating a manager.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
