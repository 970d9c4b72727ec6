package app.ui.settings.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvenor.app.ui.newSettings.SettingsDialog;

import d.m.c.l_2;
import d.p.c0;

import app.core.common.util.helpers.CoroutineUtils;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import g.a.a.c.c.f_2;
import g.a.b.b_2;

/**
 * Base for the settings dialog that builds its component lazily and injects the dialog at most
 * once, on first attach.
 */
public abstract class SettingsDialogBase extends l_2 implements b_2 {
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;

    @Override
    public LayoutInflater X(Bundle savedInstanceState) {
        LayoutInflater inflater = super.X(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void L(Activity activity) {
        // Set before the context check so the attach state holds even if the check throws.
        k0_2 = true;
        Context context = componentContext;
        boolean sameActivity = true;
        if (context != null) {
            // unwrap to the activity the stored context belongs to
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        }
        // A dialog re-attached to a different activity would keep a component tied to the old one,
        // so this fails fast instead.
        CoroutineUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public void M(Context context) {
        super.M(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public Context h() {
        // Returns null only while neither the host context nor a wrapper exists; once wrapped, the
        // wrapper is returned even after detach.
        if (super.h() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object q() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.q();
    }

    /**
     * The flag is set before injecting, so a re-entrant attach cannot inject twice.
     */
    public void injectOnce() {
        if (!injected) {
            this.injected = true;
            ((SettingsDialogInjector) q()).injectSettingsDialog(((SettingsDialog) this));
        }
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.h(), this);
        }
    }

    @Override
    public c0.b_2 I() {
        return CoroutineUtils.fragmentViewModelFactory(this, super.I());
    }
}
