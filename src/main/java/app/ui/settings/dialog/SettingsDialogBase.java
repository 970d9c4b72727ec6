/*
 * Hilt base for SettingsDialog. It wraps the fragment's context and layout inflater with the
 * fragment component, injects the dialog once on first attach, and lazily builds the component
 * that injection and the view-model factory use. Once set, componentContext is kept across
 * attachments, which is why onAttach(Activity) checks the new activity against it.
 */
package app.ui.settings.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvenor.app.ui.newSettings.SettingsDialog;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SettingsDialogBase extends DialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the component-wrapped context instead of the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = componentContext;
        boolean sameActivity = true;
        // Only a context left from an earlier attach is checked, and the loop stops at the first
        // Activity or at a non-wrapper. A wrapper around activity A passes on reattach to A but
        // makes checkState throw IllegalStateException on attach to activity B.
        if (context != null) {
            // unwrap to the activity the stored context belongs to
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(Context) can call onAttach(Activity) when the host is an activity, so
        // both overloads may run; the injected flag limits injection to one.
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only before any attach. Otherwise, this check guarantees that
        // super.getContext() is non-null whenever the wrapper still has to be created.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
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

    public void injectOnce() {
        if (!injected) {
            this.injected = true;
            ((SettingsDialogInjector) generatedComponent()).injectSettingsDialog(((SettingsDialog) this));
        }
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
