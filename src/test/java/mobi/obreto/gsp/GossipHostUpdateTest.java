/*
 * Tests GossipHostUpdate's check, download and install cycle with real package files. A keystore
 * made once with keytool signs APKs built by aapt, and the installed package is given that
 * keystore's certificate, so only a signed file of the right package is accepted. The callbacks
 * append what they hear to heard, in order, and each test waits on that list with runUntil. Cases
 * cover a successful update with a second download started alongside, a wrong package or missing
 * signature, a download with no check, no newer version, a refused check, checkParam filtering,
 * and ITService starting the update.
 */
package mobi.obreto.gsp;

import static com.dallenor.app.AppTestSupport.backendData;
import static com.dallenor.app.AppTestSupport.freshUpdate;
import static com.dallenor.app.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.dallenor.core.component.multidex.InstallMultiDexApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import mobi.obreto.base.common.base.md.Md;
import mobi.obreto.base.common.base.md.UpdateApp;
import mobi.obreto.gsp.chat.ITActions;
import mobi.obreto.gsp.chat.ITService;
import mobi.obreto.gsp.chat.callBack.ITProgressCallBack;
import mobi.obreto.gsp.chat.callBack.ITValueCallBack;
import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GossipHostUpdateTest {

    /**
     * The keystore stays in this directory across runs, since keystore() only creates it when it
     * is absent.
     */
    private static final File WORK = new File("target/update-test");
    private static final File KEYSTORE = new File(WORK, "test.jks");
    private static final String PKG = "com.tmoon.child.protect";

    private final Application app = RuntimeEnvironment.getApplication();
    /** What the callbacks heard, in order. */
    private final List<String> heard = new ArrayList<>();

    private static void run(String... command) throws Exception {
        // Error output is merged into standard output and read in full before waitFor, so the
        // process cannot block on a full pipe; a non-zero exit throws with the command and its
        // output.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", command) + ": " + output);
        }
    }

    private static String jdkTool(String name) {
        // Tools are taken from the running JDK rather than from PATH, whereas aapt below is found
        // through PATH.
        return System.getProperty("java.home") + "/bin/" + name;
    }

    @BeforeClass
    public static void keystore() throws Exception {
        WORK.mkdirs();
        // Reusing an existing keystore keeps the same key, so the certificate exported in setUp
        // matches files signed in earlier runs.
        if (!KEYSTORE.exists()) {
            run(jdkTool("keytool"), "-genkeypair", "-keystore", KEYSTORE.getPath(), "-storepass", "password", "-alias", "app",
                    "-keyalg", "RSA", "-dname", "CN=test", "-validity", "1000");
        }
    }

    /**
     * A package file of pkg at version 42 that the update server hands out, signed with the test
     * key when signed. Robolectric's package manager can't parse archives, so what the file holds
     * (its package, and the certificates its JAR signature carries) is registered for the path it
     * is downloaded to.
     */
    private void serve(String pkg, boolean signed) throws Exception {
        File manifest = new File(WORK, "AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + pkg + "\" android:versionCode=\"42\" />").getBytes());
        // The file always carries PKG's name whatever package is inside, so the server hands it
        // out for PKG's download.
        File apk = new File(BackendServer.APK_DIR, PKG + ".apk");
        apk.getParentFile().mkdirs();
        // -f overwrites the previous file, and -I links the manifest against the framework
        // resources at that path.
        run("aapt", "package", "-f", "-M", manifest.getPath(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", apk.getPath());
        if (signed) {
            run(jdkTool("jarsigner"), "-keystore", KEYSTORE.getPath(), "-storepass", "password", apk.getPath(), "app");
        }
        PackageInfo archive = new PackageInfo();
        archive.packageName = pkg;
        // Opened with verification on, a JAR entry reports its certificates only after its stream
        // has been read to the end, hence readAllBytes; an unsigned file gives null, and the
        // archive then has no signatures.
        try (JarFile jar = new JarFile(apk, true)) {
            JarEntry entry = jar.getJarEntry("AndroidManifest.xml");
            jar.getInputStream(entry).readAllBytes();
            Certificate[] certificates = entry.getCertificates();
            if (certificates != null) {
                // The encoded first certificate has the same form as the certificate exported in
                // setUp, so a file signed with the test key compares equal to the installed
                // package.
                archive.signatures = new Signature[]{new Signature(certificates[0].getEncoded())};
            }
        }
        String downloaded = new File(app.getFilesDir(), "plugin/" + PKG + "42.apk").getPath();
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(downloaded, archive);
    }

    @Before
    public void setUp() throws Exception {
        freshUpdate();
        backendData("{\"apkVersions\":{\"" + PKG + "\":42}}");
        // The certificate is exported again for each test and set as the installed package's only
        // signature.
        File cert = new File(WORK, "app.cer");
        run(jdkTool("keytool"), "-exportcert", "-keystore", KEYSTORE.getPath(), "-storepass", "password", "-alias", "app",
                "-file", cert.getPath());
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PKG).signatures =
                new Signature[]{new Signature(Files.readAllBytes(cert.toPath()))};
    }

    private final ITValueCallBack<UpdateApp> checkListener = new ITValueCallBack<UpdateApp>() {
        @Override
        public void onSuccess(UpdateApp value) {
            heard.add("success " + value.getVer());
        }

        @Override
        public void onError(int code, String message) {
            heard.add("error " + code + " " + message);
        }
    };

    private ITProgressCallBack downloadListener(final String name) {
        return new ITProgressCallBack() {
            @Override
            public void onSuccess() {
                heard.add(name + " done");
            }

            @Override
            public void onError(int code, String message) {
                heard.add(name + " error " + code + " " + message);
            }

            @Override
            public void onProgress(int progress, String status) {
                // Only the final 100% step is recorded, so the heard list does not depend on how
                // the download is split into progress steps.
                if (progress == 100) {
                    heard.add(name + " 100%");
                }
            }
        };
    }

    /** A context of another installed package at version. */
    private Context packageContext(String pkg, int version) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionCode = version;
        shadowOf(app.getPackageManager()).installPackage(info);
        // Apart from the package name, which reports pkg, every call goes to app.
        return new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return pkg;
            }
        };
    }

    private GossipHostUpdate checked() {
        GossipHostUpdate update = GossipHostUpdate.instance(app);
        update.checkVersion(checkListener);
        // The check is over at its first callback, success or error.
        runUntil(() -> !heard.isEmpty());
        return update;
    }

    @Test
    public void aNewerSignedPackageIsDownloadedAndHandedToTheInstaller() throws Exception {
        GossipHostUpdate update = checked();
        assertEquals("success 42", heard.get(0));
        // After a successful check the instance holds the server's version, 42.
        assertEquals(42, update.getVersionCode());

        serve(PKG, true);
        update.download(downloadListener("first"));
        // A second download is started while the first runs; the exact list below holds nothing
        // from it once the first is done.
        update.download(downloadListener("second"));
        runUntil(() -> heard.contains("first done") || heard.toString().contains("first error"));
        assertEquals("[success 42, first 100%, first done]", heard.toString());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(app.getFilesDir(), "plugin/" + PKG + "42.apk").isFile());
    }

    @Test
    public void anotherPackageOrAnUnsignedOneIsDeletedAndRefused() throws Exception {
        GossipHostUpdate update = checked();
        File kept = new File(app.getFilesDir(), "plugin/" + PKG + "42.apk");
        // Two rounds: first a signed file of another package, then an unsigned file of PKG. Both
        // must end in the same error with the downloaded file deleted.
        for (boolean otherPackage : new boolean[]{true, false}) {
            heard.clear();
            serve(otherPackage ? "com.example.other" : PKG, otherPackage);
            update.download(downloadListener("dl"));
            // Waits until the last entry is a final result rather than a progress step ending in
            // %.
            runUntil(() -> !heard.isEmpty() && !heard.get(heard.size() - 1).endsWith("%"));
            assertEquals("dl error -1 Package signature mismatch!", heard.get(heard.size() - 1));
            assertFalse(kept.exists());
        }
        // Neither refused file led to an installer intent.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aDownloadBeforeAnyCheckReportsAnError() {
        // No check has run in this test before the download, which reports error -1.
        GossipHostUpdate.instance(app).download(downloadListener("dl"));
        runUntil(() -> !heard.isEmpty());
        assertTrue(heard.get(0), heard.get(0).startsWith("dl error -1 "));
    }

    @Test
    public void noNewerVersionIsErrorOne() {
        GossipHostUpdate.instance(packageContext("com.example.current", 5)).checkVersion(checkListener);
        runUntil(() -> !heard.isEmpty());
        // The code is 1 and the message empty, so the recorded text ends in a space.
        assertEquals("error 1 ", heard.get(0));
    }

    @Test
    public void aServerThatRefusesTheCheckGivesMinusOne() throws Exception {
        GossipHostUpdate.instance(packageContext("com.example.unknown", 1)).checkVersion(checkListener);
        runUntil(() -> !heard.isEmpty());
        assertTrue(heard.get(0), heard.get(0).startsWith("error -1 "));
    }

    @Test
    public void checkParamSkipsNegativeTypesAndRefusesMissingKeys() {
        GossipHostUpdate update = GossipHostUpdate.instance(app);
        HashMap<String, Object> params = new HashMap<>();
        params.put("rootpath", "/data");
        params.put("pkgname", new String[]{"a", "b"});
        params.put("version", new int[]{1, 2});
        params.put("type", new int[]{5, -1});
        // Of the two entries, b's type is -1 and is skipped, leaving one entry with appid a; once
        // the version key is removed, checkParam returns null.
        ArrayList<Md.MdDownloadData> list = update.checkParam(new Md(app), params);
        assertEquals(1, list.size());
        assertEquals("a", list.get(0).appid);
        params.remove("version");
        assertNull(update.checkParam(new Md(app), params));
    }

    @Test
    public void theServiceStartsTheUpdate() throws Exception {
        // The test waits for the multidex install to complete before the service runs.
        runUntil(InstallMultiDexApplication.getInstallMultiDexManager()::isCompleted);
        serve(PKG, true);
        Intent intent = new Intent(app, ITService.class).setAction(ITActions.ACTION_CHECK_VERSION);
        // The service is created, then onStartCommand is called directly with the intent, since
        // Robolectric does not deliver it.
        Robolectric.buildService(ITService.class, intent).create().get().onStartCommand(intent, 0, 1);
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
    }
}
