/*
 * Base activity that lazily creates a Hilt activity component and registers an injector that runs
 * once the context is available. Its ViewModel factory is wrapped so ViewModels come from that
 * component.
 */
package app.ui.search;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SearchActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
	/**
	 * Volatile so the double-checked creation in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Set by SearchActivityInjector so injection happens once.
	 */
	public boolean injected = false;

	public SearchActivityBase() {
		// Injection is deferred until the context exists, because the component manager needs the
		// activity to be ready.
		addOnContextAvailableListener(new SearchActivityInjector(this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the lock is taken only while no manager exists, and the second
		// check stops two threads from both creating one.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
