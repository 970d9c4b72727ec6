package app.lanrelix;

import d.p.c0;

import app.core.di.viewmodel.factory.ViewModelFactories;

/**
 * Base activity that creates its injection component lazily and supplies the view-model factory.
 */
public abstract class BaseInjectActivity extends d.b.c.j_2 implements g.a.b.b_2 {
    public volatile g.a.a.c.c.a component;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        // Registered in the constructor so injection happens as soon as a context becomes
        // available.
        b0(new ContextInjectListener(this));
    }

    @Override
    public final Object q() {
        // Double-checked locking; component is volatile so other threads see it fully built.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new g.a.a.c.c.a(this);
                }
            }
        }
        return this.component.q();
    }

    @Override
    public c0.b_2 I() {
        // Wraps the default factory so view models can be created with injected dependencies.
        return ViewModelFactories.getActivityFactory(this, super.I());
    }
}
