package app.ui.series.binding;

import app.data.remote.RetrofitApiService;

/**
 * Base activity that builds its component manager lazily and registers the injector in its
 * constructor, before any later lifecycle step.
 */
public abstract class SeriesBaseActivity extends d.b.c.j_2 implements g.a.b.b_2 {

    public volatile g.a.a.c.c.a componentManager;
    public final Object lock = new Object();

    public boolean injected = false;

    public SeriesBaseActivity() {
        b0(new SeriesActivityInjector(this));
    }

    @Override
    public final Object q() {
        // Double-checked creation. The volatile field and the lock make sure only one manager is
        // ever built, even when called from several threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new g.a.a.c.c.a(this);
                }
            }
        }
        return this.componentManager.q();
    }

    @Override
    public d.p.c0.b_2 I() {
        return RetrofitApiService.CoroutineUtils.createViewModelFactory(this, super.I());
    }
}
