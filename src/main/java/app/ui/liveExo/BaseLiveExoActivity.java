package app.ui.liveExo;

import app.util.Utils;

import d.p.c0;

/**
 * Base activity that lazily builds its component manager and injects itself once through
 * PlayerInjectionCallback.
 */
public abstract class BaseLiveExoActivity extends d.b.c.j_2 implements g.a.b.b_2 {
   /**
    * volatile so the double-checked null test in q() sees a fully built manager from another
    * thread.
    */
   public volatile g.a.a.c.c.a componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public BaseLiveExoActivity() {
      // The callback is registered in the constructor so injection happens before the player is
      // used.
      this.b0(new PlayerInjectionCallback(this));
   }

   @Override
   public final Object q() {
      // lazily create the component manager with double-checked locking
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new g.a.a.c.c.a(this);
            }
         }
      }

      return this.componentManager.q();
   }

   @Override
   public c0.b_2 I() {
      return Utils.getActivityFactory(this, super.I());
   }
}
