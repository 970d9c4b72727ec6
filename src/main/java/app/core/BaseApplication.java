/*
 * Application base that creates the root AppComponent on demand through
 * ApplicationComponentManager and exposes it via generatedComponent(). onCreate fetches that
 * component and calls injectApp on it before the framework's onCreate runs.
 */
package app.core;

import android.app.Application;

import com.velvenor.app.MyApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Owns the component manager; generatedComponent() returns the same object every time, and that object is the root
 * component.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * The supplier runs only when the manager first needs a component, and passes this application
     * as the Context source for appModule.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(BaseApplication.this), null);
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) componentManager.generatedComponent()).injectApp((MyApp) this);
        // Runs after the component has been fetched; the MyApp cast just before it throws
        // ClassCastException if this application is any other subclass.
        super.onCreate();
    }

}
