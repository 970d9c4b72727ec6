package com.velvenor.app;

import app.core.BaseApplication;

/**
 * The application: BaseApplication builds the DI graph; the running instance is reachable statically.
 */
public class MyApp extends BaseApplication {

    public static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate so code run during the base setup already sees the instance.
        instance = this;
        super.onCreate();
    }
}
