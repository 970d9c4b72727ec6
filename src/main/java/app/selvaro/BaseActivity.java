package app.selvaro;

import app.api.RetrofitApiService;

import d.p.c0;

public abstract class BaseActivity extends d.b.c.j_2 implements g.a.b.b_2 {
    public volatile g.a.a.c.c.a componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Registered at construction so injection happens as soon as the context-available callback
     * fires.
     */
    public BaseActivity() {
        this.b0(new ActivityContextListener(this));
    }

    public final Object q() {
        // Double-checked locking on a volatile field; the manager is created at most once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.q();
    }


    @Override
    public c0.b_2 I() {
        return RetrofitApiService.CoroutineUtils.activityViewModelFactory(this, super.I());
    }
}
