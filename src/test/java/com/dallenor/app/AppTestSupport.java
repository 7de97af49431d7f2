package com.dallenor.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.dallenor.core.component.application.DaggerApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import mobi.obreto.gsp.GossipHostUpdate;
import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.chat.provider.ITContentProvider;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;

/**
 * What the app's tests share: running the main looper while background work answers, a stored
 * session like the one a sign-in leaves, the backend stand-in's data, and a fresh update check.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Runs the main looper, in steps of 100 ms of its clock, until the condition holds. */
    public static void runUntil(BooleanSupplier condition) {
        // Gives up after 20 s of wall time, not looper time, so a condition that never holds fails
        // the test instead of hanging it.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            // Each pass moves the looper clock on by 100 ms and runs tasks due by then; a task
            // posted with a 1500 ms delay runs after 15 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives background threads time to answer and post their
                // results to the looper.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Rethrown unchecked because runUntil declares no exceptions.
                throw new IllegalStateException(e);
            }
        }
    }

    public static SharedPreferences preferences() {
        // The preferences file named by GSPSharedPreferences.NAME, opened in private mode.
        return RuntimeEnvironment.getApplication().getSharedPreferences(GSPSharedPreferences.NAME, Context.MODE_PRIVATE);
    }

    /** Stores the session of uid with token, and the user's record in the provider. */
    public static void signedIn(String uid, String token) {
        // commit writes synchronously, so the values are stored before the activity that follows
        // reads them.
        preferences().edit().putString(GSPSharedPreferences.UID, uid).putString(GSPSharedPreferences.TOKEN, token).commit();
        ContentValues account = new ContentValues();
        account.put(ITContentProvider.UserAccount.UID, uid);
        // The provider record holds only the uid.
        RuntimeEnvironment.getApplication().getContentResolver().insert(ITContentProvider.UserAccount.CONTENT_URI, account);
    }

    /** Puts change (JSON of the data's map entries, "" for none) into the stand-in's data, and returns the data. */
    public static String backendData(String change) throws Exception {
        // Sends change as UTF-8 JSON to /stub/data, built from the base URL, and decodes the reply
        // as UTF-8; an empty change sends an empty body.
        return new String(DaggerApplication.getAppComponent().getHttpRequestClient().post(ProtoConstant.getUrlFromBaseUrl("/stub/data"),
                "application/json", change.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    /** The uids that the stand-in's chat server has signed in, in turn. */
    public static List<String> online() throws Exception {
        List<String> uids = new ArrayList<>();
        // An empty change only reads the data; the reply must hold an object under data with an
        // array of uid strings under online.
        JsonObject data = JsonParser.parseString(backendData("")).getAsJsonObject().getAsJsonObject("data");
        for (JsonElement uid : data.getAsJsonArray("online")) {
            uids.add(uid.getAsString());
        }
        return uids;
    }

    /**
     * Forgets the update singleton and FileProvider's roots: both keep the app of the test that
     * first used them, and each test has its own app and files dir.
     */
    public static void freshUpdate() throws ReflectiveOperationException {
        // Setting the static instance field to null makes the next use build a new instance
        // against the current test's app.
        Field instance = GossipHostUpdate.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Emptying FileProvider's private static sCache makes its next lookup read the roots
        // again, from this test's files dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
