package app.ui.movies.info;

import app.common.core.lifecycle.viewmodel.CoroutineUtils;

import d.b.c.j_2;
import d.p.c0;

/**
 * Base activity that lazily builds the component manager and injects the info activity once.
 */
public abstract class MoviesInfoBaseActivity extends j_2 implements g.a.b.b_2 {
   public volatile g.a.a.c.c.a componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public MoviesInfoBaseActivity() {
      this.b0(new ComponentInjectListener(this));
   }

   @Override
   public final Object q() {
      // Double-checked creation. The field is volatile, so other threads see a fully built
      // manager, and the lock ensures only one is created.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new g.a.a.c.c.a(this);
            }
         }
      }

      return this.componentManager.q();
   }

   @Override
   public c0.b_2 I() {
      // Wraps the default factory so view models are created through the project's coroutine-aware
      // factory.
      return CoroutineUtils.createViewModelFactory(this, super.I());
   }
}
