/*
 * Base dialog fragment that supplies a Hilt fragment component to LiveSearchDialog. On attach it
 * wraps the host context in a component-aware ContextWrapper and injects the fragment once through
 * LiveSearchInjector. getContext and the layout inflater hand out that wrapped context, and view
 * models come from Hilt's fragment factory. The component manager is built lazily under
 * componentLock.
 */
package app.ui.live.observers.channels;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends DialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked check in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    public final void initContextWrapper() {
        // The wrapper is built only once, so getContext() keeps returning the same context for the life of
        // the fragment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        // marks the base attach as called
        super.onAttach(activity);
        // If a wrapper exists from an earlier attach, it is unwrapped down to its activity, which
        // must be the activity now attaching. A different activity fails the check below.
        Context context = contextWrapper;
        if (context != null) {
            // unwrap down to the activity the wrapper was created for
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameContext = false;
            }
        }
        Preconditions.checkState(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        // Both onAttach overloads can run for one attach. initContextWrapper and injectIfNeeded
        // each act only once, so the second call changes nothing.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Before attach, when there is neither a base context nor a wrapper, null is returned, as
        // Fragment.getContext does.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call cannot inject twice.
            injected = true;
            LiveSearchInjector injector = (LiveSearchInjector) generatedComponent();
            // This cast means the base works only when the subclass is LiveSearchDialog.
            injector.inject((LiveSearchDialog) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
