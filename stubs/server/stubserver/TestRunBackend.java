/*
 * Part of the backend stand-in: a JUnit run listener (set in surefire's configuration) that starts
 * the backend on loopback before any test and writes the app's settings file, named by the system
 * property "cfg.ini", so that every test and the start command reach it.
 */
package stubserver;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.io.File;

@RunListener.ThreadSafe
public class TestRunBackend extends RunListener {

    private BackendServer server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        server = new BackendServer(BackendServer.SEED, 0);
        server.writeAppSettings(new File(System.getProperty("cfg.ini", "target/backend/cfg.ini")));
    }

    @Override
    public void testRunFinished(Result result) throws Exception {
        server.stop();
    }
}
