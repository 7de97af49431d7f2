package com.dallenor.app.ui;

import android.app.Application;

/**
 * The manifest's application.
 */
public class DallenorApplication extends Application {

    private static DallenorApplication instance;

    public static DallenorApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
