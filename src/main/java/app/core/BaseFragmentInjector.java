/*
 * Abstract base joining the fragment injector interfaces with the fragment view model entry point,
 * so FragmentComponentImpl provides the dialog inject methods and the factory lookup.
 */
package app.core;

import app.ui.live.observers.channels.LiveSearchInjector;
import app.ui.settings.dialog.SettingsDialogInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseFragmentInjector implements
        LiveSearchInjector,
        SettingsDialogInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent, FragmentComponent {
}
