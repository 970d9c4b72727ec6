package app.core;

import com.velvenor.app.MyApp;

/**
 * Implemented by the root component; BaseApplication casts generatedComponent() to this type.
 */
public interface ApplicationInjector {
    void injectApp(MyApp application);
}
