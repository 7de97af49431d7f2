/*
 * Follows a QR code from scan to a stored binding. QRcodeActivity2.onResultCallback reads the
 * scanned text, opens BindActivity with its code and phone, and finishes. BindActivity then posts
 * the binding and adds it to TihoChatMainActivity.bindInfoList, which the main screen shows as its
 * toolbar title. The other tests cover BindActivity's validation toasts and backend refusals,
 * texts that aren't bind codes, and CRequest's query-parameter parsing.
 */
package com.lanvinor.tihochat.ui.activity;

import static com.dallenor.app.AppTestSupport.preferences;
import static com.dallenor.app.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.amap.api.maps2d.MapsInitializer;
import com.dallenor.core.network.HttpRequestClient;
import com.lanvinor.tihochat.entity.BindInfo;
import com.lanvinor.tihochat.utils.CRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.chat.proto.ProtoConstant;

@RunWith(RobolectricTestRunner.class)
public class QRcodeActivity2Test {

    @Before
    public void beepIsPlayable() {
        // Gives every media source a 150 ms length and no preparation delay, so the scan's beep
        // can be prepared and played under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
    }

    /**
     * Starts the scanner and passes the text in as if the camera had decoded it.
     */
    private QRcodeActivity2 scan(String text) {
        QRcodeActivity2 activity = Robolectric.buildActivity(QRcodeActivity2.class).setup().get();
        activity.onResultCallback(text);
        return activity;
    }

    private static void type(BindActivity bind, int field, String text) {
        ((TextView) bind.findViewById(field)).setText(text);
    }

    @Test
    public void aScannedCodeIsBoundAndShowsOnTheMainScreen() {
        MapsInitializer.setNetworkEnable(false);
        preferences().edit().putString("token", "token-10004").commit();
        // Emptied first, so a size of 1 later means exactly this binding was added.
        TihoChatMainActivity.bindInfoList.clear();
        // Kept alive during the bind so the test can check that its toolbar picks up the new
        // binding.
        ActivityController<TihoChatMainActivity> main = Robolectric.buildActivity(TihoChatMainActivity.class).setup();

        QRcodeActivity2 activity = scan("https://bind.example/d?code=bind-50001&phone=13800000009");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindActivity.class.getName(), intent.getComponent().getClassName());
        // A qrcode extra of 1 marks that BindActivity was opened from a scan.
        assertEquals(1, intent.getIntExtra("qrcode", 0));
        assertTrue(activity.isFinishing());
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue("the scan vibrates", shadowOf(vibrator).isVibrating());

        BindActivity bind = Robolectric.buildActivity(BindActivity.class, intent).setup().get();
        assertEquals("bind-50001", ((TextView) bind.findViewById(R.id.code)).getText().toString());
        assertEquals("13800000009", ((TextView) bind.findViewById(R.id.phone)).getText().toString());
        type(bind, R.id.nickname, "小宝");
        bind.findViewById(R.id.bind).performClick();
        // The bind request is asynchronous. Once the list holds the entry, the screen has finished
        // and shown its success toast.
        runUntil(() -> TihoChatMainActivity.bindInfoList.size() == 1);
        assertTrue(bind.isFinishing());
        assertTrue(ShadowToast.showedToast(bind.getString(R.string.bind_success)));
        BindInfo bound = TihoChatMainActivity.bindInfoList.get(0);
        assertEquals("bind-50001", bound.bindToken);
        // As the device's first binder, the new entry is expected to be both admin and current.
        assertTrue("the first binder is the admin", bound.admin && bound.iscurrent);
        Toolbar toolbar = main.get().findViewById(R.id.toolbar);
        assertEquals("小宝", toolbar.getTitle().toString());
        main.destroy();
    }

    @Test
    public void refusedBindingsToastAndAddNothing() throws Exception {
        preferences().edit().putString("token", "token-10001").commit();
        // Started with no intent, so the code field is empty and the first tap fails on it. A
        // nickname of one space also counts as empty.
        BindActivity bind = Robolectric.buildActivity(BindActivity.class).setup().get();
        type(bind, R.id.nickname, "宝贝");
        bind.findViewById(R.id.bind).performClick();
        assertEquals(bind.getString(R.string.bind_code_empty), ShadowToast.getTextOfLatestToast());
        type(bind, R.id.code, "bind-40009");
        type(bind, R.id.nickname, " ");
        bind.findViewById(R.id.bind).performClick();
        assertEquals(bind.getString(R.string.bind_nickname_empty), ShadowToast.getTextOfLatestToast());

        // The backend already holds this code, so the bind_exist toast appears, the screen stays
        // open and the backend list keeps its two entries.
        type(bind, R.id.code, "bind-20001");
        type(bind, R.id.nickname, "宝贝");
        bind.findViewById(R.id.bind).performClick();
        runUntil(() -> ShadowToast.showedToast(bind.getString(R.string.bind_exist)));
        assertFalse(bind.isFinishing());
        String held = new String(new HttpRequestClient().post(ProtoConstant.BINDLISTURL, "application/json",
                "{\"token\":\"token-10001\"}".getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        // Counts "bindToken" by splitting: n occurrences give n+1 pieces, so a text with two
        // occurrences splits into 3 and gives 2.
        assertEquals("still two bindings, none of bind-40009", 2, held.split("bindToken").length - 1);
        assertFalse(held.contains("bind-40009"));

        // A token the backend doesn't know makes the same request fail with the bind_failed toast.
        preferences().edit().putString("token", "token-unknown").commit();
        bind.findViewById(R.id.bind).performClick();
        runUntil(() -> ShadowToast.showedToast(bind.getString(R.string.bind_failed)));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void otherTextsOnlyCloseTheScanner() {
        // Text with no code parameter, including an empty string, starts nothing and only closes
        // the scanner.
        for (String text : new String[]{"hello", ""}) {
            QRcodeActivity2 activity = scan(text);
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertTrue(activity.isFinishing());
        }
        // A code with no phone still opens BindActivity, but without a phone extra.
        QRcodeActivity2 noPhone = scan("x?code=B2");
        Intent intent = shadowOf(noPhone).getNextStartedActivity();
        assertFalse(intent.hasExtra("phone"));
    }

    @Test
    public void queryParametersOfAText() {
        // Only the part after "?" is read, split on "&" and "=". A key without "=", here flag, is
        // dropped, which leaves 2 entries. Text with no "?" gives an empty map.
        Map<String, String> params = CRequest.URLRequest("http://a/b?code=C3&phone=1&flag");
        assertEquals("C3", params.get("code"));
        assertEquals("1", params.get("phone"));
        assertEquals(2, params.size());
        assertTrue(CRequest.URLRequest("code=C3").isEmpty());
    }
}
