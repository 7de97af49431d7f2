/*
 * Covers three app-wide rules. Ad switches are read from GSPSharedPreferences. Callbacks and
 * handlers tied to a screen's lifecycle stop delivering once that screen is destroyed.
 * AccountLogicImpl reports unknown users and non-200 backend codes as errors. The tests don't
 * depend on each other. The account test uses runUntil to wait for asynchronous callbacks, and
 * signedIn to store a session before it loads a known user.
 */
package com.dallenor.core;

import static com.dallenor.app.AppTestSupport.runUntil;
import static com.dallenor.app.AppTestSupport.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dallenor.core.component.application.DaggerApplication;
import com.dallenor.core.entity.login.CacheLoginEntity;
import com.dallenor.core.entity.user.FriendEntity;
import com.dallenor.core.logic.IAccountLogic;
import com.dallenor.core.logic.callback.ProxyLogicCallBack;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.logic.impl.AccountLogicImpl;
import com.dallenor.core.logic.impl.BaseLogic;
import com.dallenor.core.network.HttpRequestClient;
import com.lanvinor.tihochat.ui.activity.TihoChatMainActivity;
import com.timo.support.component.handler.TmLifecycleHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import mobi.obreto.gsp.common.utils.GSPSharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class SplashRulesTest {

    @Test
    public void adSwitchesAreOffUnlessStoredAsOne() {
        GSPSharedPreferences preferences = GSPSharedPreferences.getInstance();
        assertFalse("nothing stored", preferences.isSplashAdshow());
        // A switch is on only when it is stored as 1. A value of 0 and a key the map leaves out
        // both read as off, and setting null clears everything stored before.
        HashMap<String, Integer> status = new HashMap<>();
        status.put("splash", 1);
        status.put("bindlist", 0);
        preferences.setAdStatus(status);
        assertTrue(preferences.isSplashAdshow());
        assertFalse(preferences.isbindlistshow());
        assertFalse("a switch the backend left out", preferences.isLocationAdshow());
        preferences.setAdStatus(null);
        assertFalse("a failed fetch turns ads off", preferences.isSplashAdshow());
    }

    @Test
    public void nothingIsDeliveredToADestroyedScreen() {
        // Turns off the map library's networking before the main activity starts, so setting it up
        // makes no network calls.
        com.amap.api.maps2d.MapsInitializer.setNetworkEnable(false);
        ActivityController<TihoChatMainActivity> controller = Robolectric.buildActivity(TihoChatMainActivity.class).setup();
        TihoChatMainActivity activity = controller.get();
        AtomicReference<Object> delivered = new AtomicReference<>();
        // The proxy is bound to the activity's lifecycle observable, so onSuccess reaches
        // onProxySuccess only while the activity is alive.
        ProxyLogicCallBack<String> callBack = new ProxyLogicCallBack<String>(activity.getLifecycleObservable()) {
            @Override
            protected void onProxySuccess(String data) {
                delivered.set(data);
            }
        };
        TmLifecycleHandler handler = new TmLifecycleHandler(activity.getLifecycleObservable());
        // Posted one second ahead, so it is still pending when the activity is destroyed. Idling
        // two seconds later shows the handler dropped it and did not just delay it.
        handler.postDelayed(() -> delivered.set("posted"), 1000);
        callBack.onSuccess("alive");
        assertEquals("alive", delivered.get());

        // After the whole lifecycle ends, neither the late onSuccess nor the pending post may
        // overwrite the first value.
        controller.pause().stop().destroy();
        callBack.onSuccess("late");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("alive", delivered.get());
    }

    @Test
    public void accountLogicRefusesUnknownUsersAndCodesOtherThan200() {
        IAccountLogic logic = new AccountLogicImpl(RuntimeEnvironment.getApplication(), new HttpRequestClient(), null);
        AtomicReference<Object> error = new AtomicReference<>();
        logic.loadCurrentUser("nobody", new SimpleLogicCallBack<FriendEntity>() {
            @Override
            public void onError(Object e) {
                error.set(e);
            }
        });
        // No session exists for this uid, so the load ends in onError and the current user stays
        // unset.
        runUntil(() -> error.get() != null);
        assertNull(logic.getCurrentUser());

        // Stores a session for this uid, so the same call now succeeds and sets the current user.
        signedIn("10001", "x");
        AtomicReference<FriendEntity> user = new AtomicReference<>();
        logic.loadCurrentUser("10001", new SimpleLogicCallBack<FriendEntity>() {
            @Override
            public void onSuccess(FriendEntity data) {
                user.set(data);
            }
        });
        runUntil(() -> user.get() != null);
        assertEquals("10001", logic.getCurrentUser().getUserInfo().getUid());

        error.set(null);
        // Signing in with an account the backend doesn't know must report a BackendException, and
        // the code it carries is expected to be 10001.
        logic.signIn(new CacheLoginEntity("99999", "t"), new SimpleLogicCallBack<Void>() {
            @Override
            public void onError(Object e) {
                error.set(e);
            }
        });
        runUntil(() -> error.get() != null);
        assertEquals("an unknown account", 10001, ((BaseLogic.BackendException) error.get()).code);
        assertTrue(DaggerApplication.getAppComponent() != null);
    }
}
