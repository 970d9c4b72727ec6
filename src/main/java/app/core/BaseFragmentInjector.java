package app.core;

import app.core.ui.liveExo.fragment.LiveExoFragmentInjector;
import app.ui.settings.dialog.SettingsDialogInjector;

/**
 * Base of the fragment scope; each fragment interface here needs a method in
 * FragmentComponentImpl.
 */
public abstract class BaseFragmentInjector implements
        LiveExoFragmentInjector,
        SettingsDialogInjector,
        g.a.a.c.b.b_2,
        g.a.b.a {
}
