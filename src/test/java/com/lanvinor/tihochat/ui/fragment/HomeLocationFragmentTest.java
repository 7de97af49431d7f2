/*
 * Tests HomeLocationFragment against the backend server. start stores a token, and optionally a
 * bound device, in preferences, then attaches the fragment to a bare AppCompatActivity. A fetched
 * location is checked in GSPSharedPreferences, on the map markers and in the toolbar title.
 * Polling is read from the main looper's last scheduled task: a delay just under ten minutes means
 * the next fetch is armed. Other cases cover an empty bind list seen through TihoChatMainActivity,
 * no binding at all, a failed fetch, an empty answer, and the main screen filling its static bind
 * list.
 */
package com.lanvinor.tihochat.ui.fragment;

import static com.dallenor.app.AppTestSupport.preferences;
import static com.dallenor.app.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.MapsInitializer;
import com.amap.api.maps2d.model.Marker;
import com.dallenor.core.common.rxbus.RxBus;
import com.dallenor.core.common.rxbus.entity.BusData;
import com.lanvinor.tihochat.entity.BindInfo;
import com.lanvinor.tihochat.ui.activity.TihoChatMainActivity;
import com.lanvinor.tihochat.ui.diaglog.BindTipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class HomeLocationFragmentTest {

    /**
     * Ten minutes in milliseconds, 600000.
     */
    private static final long TEN_MINUTES = 10 * 60 * 1000L;

    private HomeLocationFragment fragment;

    @Before
    public void setUp() {
        MapsInitializer.setNetworkEnable(false);
        // The fragment runs with fine location already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * With a null bindToken no bound user is written, so the fragment starts without a device.
     */
    private void start(String token, String bindToken) {
        preferences().edit().putString("token", token).commit();
        if (bindToken != null) {
            BindInfo info = new BindInfo();
            info.bindToken = bindToken;
            info.nickname = "宝贝";
            GSPSharedPreferences.getInstance().setBindUser(info);
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new HomeLocationFragment();
        // commitNow runs the transaction at once, so the fragment's view exists and its first
        // fetch has started when start returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private long pollingDelay() {
        // Time until the main looper's last scheduled task. For example, a ten-minute post made at
        // uptime 1000 runs at 601000; read at uptime 1200 this gives 599800. If the last scheduled
        // task is something else, the result is much smaller.
        return shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    /** The next fetch waits ten minutes (less the main looper's last steps). */
    private void assertPollingArmed() {
        long delay = pollingDelay();
        // The window allows up to a second of looper time between the post and this check: 599800
        // passes, 598500 fails.
        assertTrue("next fetch in " + delay + " ms", delay > TEN_MINUTES - 1000 && delay <= TEN_MINUTES);
    }

    @Test
    public void theBoundDeviceIsDrawnWhereTheBackendSaysAndPolledEveryTenMinutes() {
        start("token-10001", "bind-20001");
        // Polls until the fetched location has been stored, which means the fetch answered.
        runUntil(() -> !GSPSharedPreferences.getInstance().getBindLocation().isEmpty());
        assertTrue(GSPSharedPreferences.getInstance().getBindLocation().contains("东长安街"));
        assertPollingArmed();

        assertTrue("a marker stands at the device's position", deviceMarkerShown(fragment));
        // The same run also shows this toast, and the test waits until it has appeared.
        runUntil(() -> ShadowToast.showedToast("您已解绑设备20009"));
        assertTrue("the toolbar shows the bound nickname", fragment.getView().<androidx.appcompat.widget.Toolbar>findViewById(R.id.toolbar)
                .getTitle().toString().equals("宝贝"));

        // Once the fragment is removed, the last scheduled task must no longer be the ten-minute
        // fetch.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse("leaving the screen stops polling", pollingDelay() > TEN_MINUTES - 1000);
    }

    private static boolean deviceMarkerShown(Fragment home) {
        List<Marker> markers = ((MapView) home.getView().findViewById(R.id.map)).getMap().getMapScreenMarkers();
        boolean atDevice = false;
        for (Marker marker : markers) {
            // A marker counts when it lies within 1e-6 degrees of the given position; |= keeps the
            // result true once any marker matched.
            atDevice |= Math.abs(marker.getPosition().latitude - 39.9087) < 1e-6
                    && Math.abs(marker.getPosition().longitude - 116.3975) < 1e-6;
        }
        return atDevice;
    }

    @Test
    public void whenNoBindingIsLeftTheDevicePositionGoesAndTheNextBindingIsFollowed() {
        // The backend has no bindings for this token.
        preferences().edit().putString("token", "token-without-bindings").commit();
        BindInfo gone = new BindInfo();
        gone.bindToken = "bind-20001";
        gone.nickname = "宝贝";
        GSPSharedPreferences.getInstance().setBindUser(gone);
        // A stored location and bound user are put in place first so the test can see both
        // cleared.
        GSPSharedPreferences.getInstance().setBindLocation("{\"lat\":39.9087,\"lng\":116.3975,\"addr\":\"东长安街\",\"time\":\"09:30\"}");
        ActivityController<TihoChatMainActivity> main = Robolectric.buildActivity(TihoChatMainActivity.class).setup();
        Fragment home = main.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The empty bind list from the backend clears the stored bound user.
        runUntil(() -> GSPSharedPreferences.getInstance().getBindUser() == null);
        // Runs the queued main-thread work so the map has been updated before its markers are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the empty bind list took the device marker away", deviceMarkerShown(home));
        assertEquals("", GSPSharedPreferences.getInstance().getBindLocation());

        BindInfo next = new BindInfo();
        next.bindToken = "bind-20002";
        next.nickname = "爷爷";
        GSPSharedPreferences.getInstance().setBindUser(next);
        // The POST_UPDATE_BIND event makes the fragment reread the bound user, and the title
        // changes without any wait.
        RxBus.post(new BusData("POST_UPDATE_BIND", 1));
        assertEquals("爷爷", home.getView().<Toolbar>findViewById(R.id.toolbar).getTitle().toString());
        // The main screen is destroyed here because its bus subscriptions are static and would
        // otherwise outlive this test.
        main.destroy();
    }

    @Test
    public void withoutABindingTheDeviceButtonsShowTheBindTip() {
        start("token-10003", null);
        // With no bound device this button shows BindTipDialog instead of opening a screen.
        fragment.getView().findViewById(R.id.location_child).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BindTipDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // After the first dialog is dismissed, the geofence button must show a dialog of its own.
        fragment.getView().findViewById(R.id.location_geofence).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("no start of another screen", null, shadowOf(fragment.getActivity()).getNextStartedActivity());
        runUntil(() -> ShadowToast.showedToast("爸爸将设备20001的管理员转让给您"));
        // An empty stored location means no fetch ran without a binding.
        assertEquals("no location was fetched", "", GSPSharedPreferences.getInstance().getBindLocation());
    }

    @Test
    public void aFailedFetchToastsAndPollsAgain() {
        // The backend gives this token no location for this bind token, so the fetch fails; the
        // test expects an error toast and polling still armed.
        start("token-10002", "bind-not-mine");
        String error = RuntimeEnvironment.getApplication().getString(R.string.bind_location_error);
        runUntil(() -> ShadowToast.showedToast(error));
        assertPollingArmed();
    }

    @Test
    public void anEmptyAnswerToastsAndStopsPolling() {
        start("token-10001", "bind-20002");
        String error = RuntimeEnvironment.getApplication().getString(R.string.bind_location_error);
        runUntil(() -> ShadowToast.showedToast(error));
        // Draining the looper after the toast shows that no ten-minute fetch is left pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pollingDelay() > TEN_MINUTES - 1000);
    }

    @Test
    public void theMainScreenFillsTheBindListFromTheBackend() {
        preferences().edit().putString("token", "token-10001").commit();
        // bindInfoList is static, so it is cleared first and the wait for two entries counts only
        // this run's fill.
        TihoChatMainActivity.bindInfoList.clear();
        TihoChatMainActivity main = Robolectric.buildActivity(TihoChatMainActivity.class).setup().get();
        runUntil(() -> TihoChatMainActivity.bindInfoList.size() == 2);
        assertEquals("bind-20001", TihoChatMainActivity.bindInfoList.get(0).bindToken);
        assertTrue("with nothing stored the first becomes current", TihoChatMainActivity.bindInfoList.get(0).iscurrent);
        assertEquals("bind-20001", GSPSharedPreferences.getInstance().getBindToken());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeLocationFragment);
    }
}
