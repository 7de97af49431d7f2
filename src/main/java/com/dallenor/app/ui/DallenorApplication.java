/*
 * Keeps the running application in a static field for getInstance, set before the parent's
 * start-up runs so code reached from it can already read it.
 */
package com.dallenor.app.ui;

import com.dallenor.core.component.application.DaggerApplication;

/**
 * The manifest's application.
 */
public class DallenorApplication extends DaggerApplication {

    private static DallenorApplication instance;

    public static DallenorApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
