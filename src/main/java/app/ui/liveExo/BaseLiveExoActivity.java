/*
 * Base activity that gives the live player screen Hilt injection. It lazily creates one
 * ActivityComponentManager and registers PlayerInjectionCallback so injection runs when a context
 * becomes available. It also routes default view-model creation through Hilt's activity factory,
 * wrapping the superclass factory.
 */
package app.ui.liveExo;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseLiveExoActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * volatile so the double-checked null test in generatedComponent() sees a fully built manager from another
    * thread.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set by PlayerInjectionCallback, so a repeated context-available callback does not inject a
    * second time.
    */
   public boolean injected = false;

   public BaseLiveExoActivity() {
      // Registered in the constructor so the listener is already in place when ComponentActivity
      // dispatches context availability during onCreate.
      this.addOnContextAvailableListener(new PlayerInjectionCallback(this));
   }

   @Override
   public final Object generatedComponent() {
      // lazily create the component manager with double-checked locking
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
