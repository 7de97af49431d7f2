package com.dallenor.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import mobi.obreto.gsp.chat.provider.ITContentProvider;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;

/**
 * What the app's tests share: running the main looper while background work answers, and a
 * stored session like the one a sign-in leaves.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Runs the main looper, in steps of 100 ms of its clock, until the condition holds. */
    public static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(GSPSharedPreferences.NAME, Context.MODE_PRIVATE);
    }

    /** Stores the session of uid with token, and the user's record in the provider. */
    public static void signedIn(String uid, String token) {
        preferences().edit().putString(GSPSharedPreferences.UID, uid).putString(GSPSharedPreferences.TOKEN, token).commit();
        ContentValues account = new ContentValues();
        account.put(ITContentProvider.UserAccount.UID, uid);
        RuntimeEnvironment.getApplication().getContentResolver().insert(ITContentProvider.UserAccount.CONTENT_URI, account);
    }
}
