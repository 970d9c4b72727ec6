package app.ui.search;

import com.velvenor.app.data.remote.api.RetrofitApiService;

import d.p.c0;

public abstract class SearchActivityBase extends d.b.c.j_2 implements g.a.b.b_2 {
	public volatile g.a.a.c.c.a componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public SearchActivityBase() {
		// Registers the injector so it runs when a context becomes available, before injected
		// fields are used.
		b0(new SearchActivityInjector(this));
	}

	@Override
	public final Object q() {
		// Double-checked locking; componentManager is volatile so other threads see the fully
		// built instance.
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
		// Wraps the default factory so view models can be created with injected dependencies.
		return RetrofitApiService.CoroutineUtils.getViewModelFactory(this, super.I());
	}
}
