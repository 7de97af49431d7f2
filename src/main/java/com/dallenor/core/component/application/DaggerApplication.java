/*
 * Creates the app component once the parent's start-up has run and keeps it in a static field for
 * getAppComponent, which returns null until then.
 */
package com.dallenor.core.component.application;

import com.dallenor.core.component.multidex.InstallMultiDexApplication;

/**
 * An application that builds the app component at start.
 */
public class DaggerApplication extends InstallMultiDexApplication {

    private static AppComponent appComponent;

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        // The parent starts the background dex install first, and the component is built right
        // after without waiting for it to finish.
        super.onCreate();
        appComponent = new DaggerAppComponent(this);
    }
}
