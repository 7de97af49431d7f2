/*
 * Drives BindListActivity through the static TihoChatMainActivity.bindInfoList, which start fills
 * before the screen launches. Each action is checked in three places: that list, the event types
 * posted on RxBus, and the binding list the backend returns for a token. setUp stores the session
 * token and subscribes to RxBus before every test, and tearDown unsubscribes so events don't carry
 * over into the next test. Dialogs are confirmed with their right-hand button, and rows are
 * reached after forcing the RecyclerView to lay out.
 */
package com.lanvinor.tihochat.ui.activity;

import static com.dallenor.app.AppTestSupport.preferences;
import static com.dallenor.app.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenor.core.common.rxbus.RxBus;
import com.dallenor.core.network.HttpRequestClient;
import com.lanvinor.tihochat.entity.BindInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;
import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
public class BindListActivityTest {

    /**
     * Collects the type of every bus event seen during one test; it is filled only between setUp
     * and tearDown.
     */
    private final List<String> events = new ArrayList<>();
    private Subscription subscription;
    private BindListActivity activity;

    /**
     * otherSmartBinds holds the user ids bound to the same device. With no extra arguments it is
     * an empty list.
     */
    private static BindInfo binding(String nickname, String bindToken, boolean current, boolean admin, String... others) {
        BindInfo info = new BindInfo();
        info.nickname = nickname;
        info.bindToken = bindToken;
        info.iscurrent = current;
        info.admin = admin;
        info.otherSmartBinds = Arrays.asList(others);
        return info;
    }

    @Before
    public void setUp() {
        // The account whose bindings these tests change. serverBindings reads the same token's
        // list back from the backend.
        preferences().edit().putString("token", "token-10002").commit();
        subscription = RxBus.subscribe(busData -> events.add(busData.getType()));
    }

    @After
    public void tearDown() {
        subscription.unsubscribe();
    }

    private void start(BindInfo... infos) {
        // A fresh copy is assigned because both the screen and the tests change this static list.
        // Idling the main looper runs posted setup work before any row is read.
        TihoChatMainActivity.bindInfoList = new ArrayList<>(Arrays.asList(infos));
        activity = Robolectric.buildActivity(BindListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView creates no children until it is measured and laid out, so without this
        // getChildAt returns null. A 480x800 frame holds every row these tests use.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    /**
     * Takes the most recently shown dialog, so it must be called right after the action that
     * opened it.
     */
    private static Dialog clickRight() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_right).performClick();
        return dialog;
    }

    /**
     * Posts the token as JSON to the bind-list endpoint and returns the raw response text, which
     * the tests search for a bind token.
     */
    private String serverBindings(String token) throws Exception {
        return new String(new HttpRequestClient().post(ProtoConstant.BINDLISTURL, "application/json",
                ("{\"token\":\"" + token + "\"}").getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    @Test
    public void longPressAndOkSwitchesTheCurrentBinding() {
        start(binding("小明", "bind-30001", true, false), binding("奶奶", "bind-30002", false, true, "10002", "10001"));
        // A long press on a row that isn't current asks to switch. Confirming makes it the stored
        // bind user, marks it current, clears the old current flag and posts POST_UPDATE_BIND.
        row(1).performLongClick();
        clickRight();
        assertEquals("bind-30002", GSPSharedPreferences.getInstance().getBindUser().bindToken);
        assertTrue(TihoChatMainActivity.bindInfoList.get(1).iscurrent);
        assertFalse(TihoChatMainActivity.bindInfoList.get(0).iscurrent);
        assertTrue(events.contains("POST_UPDATE_BIND"));

        // A plain click opens the detail screen and passes the row's BindInfo as the serializable
        // "info" extra.
        row(0).performClick();
        BindInfo opened = (BindInfo) shadowOf(activity).getNextStartedActivity().getSerializableExtra("info");
        assertEquals("小明", opened.nickname);
    }

    @Test
    public void confirmedUnbindRemovesTheBindingHereAndOnTheBackend() throws Exception {
        start(binding("小明", "bind-30001", true, false), binding("奶奶", "bind-30002", false, true, "10002", "10001"));
        // The edit menu item shows a delete button on each row.
        shadowOf(activity).clickMenuItem(R.id.edit);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.delete).getVisibility());
        row(0).findViewById(R.id.delete).performClick();
        clickRight();
        // The unbind request is asynchronous, so the test waits until the local list shrinks
        // before it checks the toast, the events and the backend.
        runUntil(() -> TihoChatMainActivity.bindInfoList.size() == 1);
        assertEquals(activity.getString(R.string.unbind_success), ShadowToast.getTextOfLatestToast());
        assertTrue(events.containsAll(Arrays.asList("POST_BIND_LIST", "POST_BIND_REMOVE")));
        assertFalse(serverBindings("token-10002").contains("bind-30001"));
    }

    @Test
    public void unbindingASharedDeviceKeepsTheOtherUsersBinding() throws Exception {
        // Another user is bound to the same device, so unbinding must remove only this token's
        // entry and leave the other user's entry on the backend.
        start(binding("妞妞", "bind-40001", true, false, "10003", "10002"));
        row(0).findViewById(R.id.delete).performClick();
        clickRight();
        runUntil(() -> TihoChatMainActivity.bindInfoList.isEmpty());
        assertFalse(serverBindings("token-10002").contains("bind-40001"));
        assertTrue("the other user's binding stays", serverBindings("token-10003").contains("bind-40001"));
    }

    @Test
    public void withoutASharedListTheMenuStillSwitchesEditMode() {
        // With no shared list the screen must still start and switch between the edit and complete
        // menu items. The finally block puts back an empty list so later tests don't meet null.
        TihoChatMainActivity.bindInfoList = null;
        try {
            activity = Robolectric.buildActivity(BindListActivity.class).setup().get();
            shadowOf(activity).clickMenuItem(R.id.edit);
            assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.complete).isVisible());
            shadowOf(activity).clickMenuItem(R.id.complete);
            assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.edit).isVisible());
        } finally {
            TihoChatMainActivity.bindInfoList = new ArrayList<>();
        }
    }

    @Test
    public void refusedUnbindKeepsTheListAndToastsFailure() {
        // The backend refuses this bind token, so the failure toast appears and the local list
        // keeps its single entry.
        start(binding("陌生", "bind-unknown", true, false));
        row(0).findViewById(R.id.delete).performClick();
        clickRight();
        runUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.unbind_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, TihoChatMainActivity.bindInfoList.size());
    }

    @Test
    public void aSoleAdminWithOtherBindersOnlyGetsANotice() throws Exception {
        // An admin whose device other users also hold gets only a one-button notice (left button
        // hidden). The right button just closes it, and nothing is removed locally or on the
        // backend.
        start(binding("奶奶", "bind-30002", true, true, "10002", "10001"));
        row(0).findViewById(R.id.delete).performClick();
        Dialog notice = clickRight();
        assertEquals(View.GONE, notice.findViewById(R.id.dialog_left).getVisibility());
        assertFalse(notice.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, TihoChatMainActivity.bindInfoList.size());
        assertTrue(serverBindings("token-10002").contains("bind-30002"));
    }
}
