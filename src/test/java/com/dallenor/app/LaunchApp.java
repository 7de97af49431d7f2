package com.dallenor.app;

import org.junit.Test;

import java.io.File;

import stubserver.BackendServer;

/**
 * The README's start command (not a test: surefire's default includes skip it; run it with
 * -Dtest=LaunchApp). It starts the backend stand-in and points the app at it; the launcher
 * activity (SplashActivity) is started here once the splash issue makes it compile.
 */
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        BackendServer server = new BackendServer(BackendServer.SEED, 0);
        File ini = server.writeAppSettings(new File("target/launch/cfg.ini"));
        System.out.println("backend stand-in running on " + server.baseUrl() + ", app settings in " + ini);
        System.out.println("SplashActivity does not compile yet (splash issue): stopping after the backend start");
        server.stop();
    }
}
