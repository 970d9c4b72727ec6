package app.ui.live.observers.channels;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.api.RetrofitApiService;

import d.m.c.l_2;
import d.p.c0;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Fragment base that builds its component lazily and injects the subclass once, on the first
 * attach callback.
 */
public abstract class BaseHiltFragment extends l_2 implements g.a.b.b_2 {

    public volatile g.a.a.c.c.f_2 componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    public final void initContextWrapper() {
        // The wrapper is built only once, so h() keeps returning the same context for the life of
        // the fragment.
        if (contextWrapper == null) {
            Context context = super.h();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void L(Activity activity) {
        boolean sameContext = true;
        // marks the base attach as called
        k0_2 = true;
        Context context = contextWrapper;
        if (context != null) {
            // unwrap down to the activity the wrapper was created for
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The wrapper was made for an earlier activity. Reattaching the same instance to a
            // different activity fails this check.
            if (context != activity) {
                sameContext = false;
            }
        }
        RetrofitApiService.CoroutineUtils.checkState(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        initContextWrapper();
        // Both attach callbacks end here; the injected flag keeps the second call from injecting
        // again.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater X(Bundle savedInstanceState) {
        // Wrapping the inflater ties views inflated by this fragment to a context that knows the
        // fragment.
        LayoutInflater inflater = super.X(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void M(Context context) {
        super.M(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context h() {
        // Null only while there is neither a base context nor a wrapper. Once a wrapper exists, it
        // is returned from then on.
        if (super.h() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    @Override
    public final Object q() {
        // Double-checked locking. The field is volatile, so a thread skipping the lock never sees
        // a half-built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.f_2(this);
                }
            }
        }
        return componentManager.q();
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so a re-entrant call cannot inject twice. The cast
        // means only LiveSearchDialog can use this base.
        if (!injected) {
            injected = true;
            LiveSearchInjector injector = (LiveSearchInjector) q();
            injector.inject((LiveSearchDialog) this);
        }
    }

    @Override
    public c0.b_2 I() {
        return RetrofitApiService.CoroutineUtils.fragmentViewModelFactory(this, super.I());
    }
}
