/*
 * Starts the multidex install during application start and keeps its manager in a static field,
 * where other code registers callbacks for its completion.
 */
package com.dallenor.core.component.multidex;

import android.app.Application;

/**
 * An application that installs its secondary dex files in the background at start.
 */
public class InstallMultiDexApplication extends Application {

    private static InstallMultiDexManager installMultiDexManager;

    public static InstallMultiDexManager getInstallMultiDexManager() {
        return installMultiDexManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        installMultiDexManager = new InstallMultiDexManager();
        installMultiDexManager.install(this);
    }
}
