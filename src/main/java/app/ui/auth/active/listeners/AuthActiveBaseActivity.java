package app.ui.auth.active.listeners;

import d.p.c0;
import app.data.remote.api.utils.CoroutineUtils;

public abstract class AuthActiveBaseActivity extends d.b.c.j_2 implements g.a.b.b_2 {
  /**
   * Volatile so the unlocked null check sees a fully built manager from another thread.
   */
  public volatile g.a.a.c.c.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object q() {
    if(componentManager == null) {
      synchronized(componentLock) {
        if(componentManager == null) {
          componentManager = new g.a.a.c.c.a(this);
        }
      }
    }
    return componentManager.q();
  }

  @Override
  public c0.b_2 I() {
    return CoroutineUtils.withViewModelFactory(this, super.I());
  }

  /**
   * Registers the injection listener at construction, before any context is available.
   */
  public AuthActiveBaseActivity() {
    b0(new AuthActiveContextListener(this));
  }
}
