package app.core;

import android.app.Application;

import com.velvenor.app.MyApp;

/**
 * Owns the component manager; q() returns the same object every time, and that object is the root
 * component.
 */
public abstract class BaseApplication extends Application implements g.a.b.b_2 {

    public final g.a.a.c.c.d_2 componentManager = new g.a.a.c.c.d_2(new g.a.a.c.c.e_2() {
    });

    @Override
    public final Object q() {
        return componentManager.q();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) componentManager.q()).injectApp((MyApp) this);
        super.onCreate();
    }

}
