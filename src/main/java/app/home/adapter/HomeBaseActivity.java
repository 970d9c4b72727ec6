package app.home.adapter;

import d.b.c.j_2;
import d.p.c0;

import app.network.CoroutineUtils;

/**
 * Base home activity that holds its lazily created component manager and injection state.
 */
public abstract class HomeBaseActivity extends j_2 implements g.a.b.b_2 {
    public volatile g.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The injection listener is registered at construction, so it is in place before the context
     * becomes available.
     */
    public HomeBaseActivity() {
        b0(new HomeInjectionListener(this));
    }

    @Override
    public final Object q() {
        // Double-checked locking. It relies on the field being volatile so other threads never see
        // a half-built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g.a.a.c.c.a(this);
                }
            }
        }
        return this.componentManager.q();
    }

    @Override
    public c0.b_2 I() {
        // Wraps the default view model factory.
        return CoroutineUtils.createViewModelFactory(this, super.I());
    }
}
