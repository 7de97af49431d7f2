/*
 * Checks that ProtoConstant takes its addresses from the CfgIni file that
 * BackendServer.writeAppSettings writes and names in the cfg.ini system property, and that CfgIni
 * returns the caller's default for a key the file lacks.
 */
package mobi.obreto.gsp.chat.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.io.File;

import mobi.obreto.base.common.logger.CfgIni;

import stubserver.BackendServer;

/**
 * Plain JUnit: ProtoConstant and CfgIni load here, outside Robolectric's sandbox.
 */
public class ProtoConstantTest {

    @Test
    public void addressesComeFromTheSettingsFile() throws Exception {
        // Port 0 lets the system choose a free port, so the expected addresses are built from
        // baseUrl() at run time.
        BackendServer server = new BackendServer(BackendServer.SEED, 0);
        String before = System.getProperty("cfg.ini");
        try {
            // This has to run before ProtoConstant is first read below, because the expected
            // values only match if its addresses come from this file.
            server.writeAppSettings(new File("target/proto-constant-test/cfg.ini"));
            assertEquals(server.baseUrl() + "/ximu/notify/list", ProtoConstant.MESSAGESURL);
            assertEquals(server.baseUrl() + "/file/upload", ProtoConstant.UPLOAD_FILE_URL);
            assertEquals("127.0.0.1", ProtoConstant.CHAT_SERVER_IP);
            assertNotEquals("the chat socket of the stand-in", 40010, ProtoConstant.CHAT_SERVER_PORT);
            assertEquals("a key the file lacks keeps its default", 7, CfgIni.getInstance().getValue("Url", "none", 7));
        } finally {
            // Stopping the server frees its ports. The old cfg.ini property is then restored, or
            // cleared if it was absent, so later tests in the same JVM are unaffected.
            server.stop();
            if (before == null) {
                System.clearProperty("cfg.ini");
            } else {
                System.setProperty("cfg.ini", before);
            }
        }
    }
}
