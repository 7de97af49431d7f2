/*
 * Drives startup from SplashActivity into TihoChatMainActivity under Robolectric, with a signed-in
 * account and an update server that offers a newer package signed like the installed one.
 * Robolectric does not run started services, so the test drains every service intent the main
 * screen started and hands each to ITService itself. It then checks three results: the push
 * connection lists the account as online, an offline message lands in the content provider, and
 * the update ends in an installer intent. A second check, with the installed version served, must
 * download nothing. The controller is kept in a field so tearDown can destroy it.
 */
package com.lanvinor.tihochat.ui.activity;

import static com.dallenor.app.AppTestSupport.backendData;
import static com.dallenor.app.AppTestSupport.freshUpdate;
import static com.dallenor.app.AppTestSupport.online;
import static com.dallenor.app.AppTestSupport.preferences;
import static com.dallenor.app.AppTestSupport.runUntil;
import static com.dallenor.app.AppTestSupport.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;

import com.amap.api.maps2d.MapsInitializer;
import com.dallenor.app.ui.activity.SplashActivity;
import com.dallenor.core.component.application.DaggerApplication;
import com.dallenor.core.component.multidex.InstallMultiDexApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mobi.obreto.gsp.GossipHostUpdate;
import mobi.obreto.gsp.chat.ITActions;
import mobi.obreto.gsp.chat.ITService;
import mobi.obreto.gsp.chat.provider.ITContentProvider;
import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TihoChatMainActivityTest {

    private static final String PKG = "com.tmoon.child.protect";

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<TihoChatMainActivity> main;

    /** The bus is static: an open main screen would go on answering the next tests' events. */
    @After
    public void tearDown() {
        if (main != null) {
            main.destroy();
        }
    }

    /** Hands an intent to ITService, as the host does with a started service's intent. */
    private static void deliver(Intent intent) {
        // Builds a fresh ITService for each intent; startCommand passes flags 0 and start id 1 to
        // onStartCommand together with the intent the service was built with.
        Robolectric.buildService(ITService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Returns the first matching row's single requested column, or null when no row matches;
     * try-with-resources closes the cursor on both paths.
     */
    private String value(Uri uri, String column, String selection, String... args) {
        try (Cursor c = app.getContentResolver().query(uri, new String[]{column}, selection, args, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void theMainScreenConnectsTheChatSyncsOfflineMessagesAndUpdatesTheApp() throws Exception {
        // Turns off the map library's network access before any map view is created.
        MapsInitializer.setNetworkEnable(false);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        preferences().edit().putBoolean("agreement", true).putLong("first_start", 41L).commit();
        signedIn("10002", "token-10002");
        // The update server holds version 42 of this app (installed: 41), signed like the installed app.
        freshUpdate();
        // The backend reports version 42 for the package, one above the installed 41, so the
        // version check finds an update.
        backendData("{\"apkVersions\":{\"" + PKG + "\":42}}");
        File served = new File(BackendServer.APK_DIR, PKG + ".apk");
        served.getParentFile().mkdirs();
        // The file's bytes are never parsed, because the package info for the download path is
        // registered below instead.
        Files.write(served.toPath(), new byte[]{1, 2, 3});
        Signature[] key = {new Signature("0102")};
        // The installed package and the archive share the same Signature array, so the signature
        // comparison after the download matches.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PKG).signatures = key;
        PackageInfo archive = new PackageInfo();
        archive.packageName = PKG;
        archive.signatures = key;
        // The info is registered for the path the download is written to, files/plugin/ followed
        // by the package name and version 42.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(new File(app.getFilesDir(), "plugin/" + PKG + "42.apk").getPath(), archive);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen finishes after starting the next activity, and that started intent
        // then builds the main screen so it gets the same extras.
        runUntil(splash::isFinishing);
        main = Robolectric.buildActivity(TihoChatMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        List<String> actions = new ArrayList<>();
        // Snapshot of who is online before connecting, so the later comparison only has to add
        // this account.
        List<String> before = online();
        runUntil(InstallMultiDexApplication.getInstallMultiDexManager()::isCompleted);
        // Each getNextStartedService removes the intent it returns, and services started while one
        // is delivered are drained too; the loop ends when the queue is empty.
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            actions.add(intent.getAction());
            deliver(intent);
        }
        // The exact order matters: push check first, then offline sync, then version check.
        assertEquals(List.of(ITActions.ACTION_CHECK_PUSH, ITActions.ACTION_SYNC_OFFLINE_MESSAGES, ITActions.ACTION_CHECK_VERSION), actions);

        runUntil(DaggerApplication.getAppComponent().getPushLogic()::isConnected);
        before.add("10002");
        assertEquals(before, online());
        // The offline sync is done once the conversation from 10009 for account 10002 shows one
        // message; msg_id off-3 must come from 10009.
        runUntil(() -> "1".equals(value(ITContentProvider.Conversation.CONTENT_URI, "message_counts", "to_id=? AND account_id=?",
                "10009", "10002")));
        assertEquals("10009", value(ITContentProvider.Message.CONTENT_URI, "from_id", "msg_id=?", "off-3"));
        // peekNextStartedActivity leaves the intent in the queue so the next line can take it.
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        assertTrue(new File(app.getFilesDir(), "plugin/" + PKG + "42.apk").isFile());

        // With the installed version on the update server, the check finds nothing and nothing is downloaded.
        backendData("{\"apkVersions\":{\"" + PKG + "\":41}}");
        deliver(new Intent(app, ITService.class).setAction(ITActions.ACTION_CHECK_VERSION));
        // The version code falling back to -1 shows the check has finished without an update.
        runUntil(() -> GossipHostUpdate.instance(app).getVersionCode() == -1);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
