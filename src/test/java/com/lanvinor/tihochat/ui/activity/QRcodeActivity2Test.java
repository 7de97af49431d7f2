package com.lanvinor.tihochat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.lanvinor.tihochat.utils.CRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class QRcodeActivity2Test {

    @Before
    public void beepIsPlayable() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
    }

    private QRcodeActivity2 scan(String text) {
        QRcodeActivity2 activity = Robolectric.buildActivity(QRcodeActivity2.class).setup().get();
        activity.onResultCallback(text);
        return activity;
    }

    @Test
    public void aCodeOpensTheBindScreen() {
        QRcodeActivity2 activity = scan("https://bind.example/d?code=A1&phone=13800000001");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("A1", intent.getStringExtra("code"));
        assertEquals("13800000001", intent.getStringExtra("phone"));
        assertEquals(1, intent.getIntExtra("qrcode", 0));
        assertTrue(activity.isFinishing());
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue("the scan vibrates", shadowOf(vibrator).isVibrating());

        BindActivity bind = Robolectric.buildActivity(BindActivity.class, intent).setup().get();
        assertEquals("A1", ((android.widget.TextView) bind.findViewById(mobi.obreto.gsp.R.id.code)).getText().toString());
    }

    @Test
    public void otherTextsOnlyCloseTheScanner() {
        for (String text : new String[]{"hello", ""}) {
            QRcodeActivity2 activity = scan(text);
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertTrue(activity.isFinishing());
        }
        QRcodeActivity2 noPhone = scan("x?code=B2");
        Intent intent = shadowOf(noPhone).getNextStartedActivity();
        assertFalse(intent.hasExtra("phone"));
    }

    @Test
    public void queryParametersOfAText() {
        Map<String, String> params = CRequest.URLRequest("http://a/b?code=C3&phone=1&flag");
        assertEquals("C3", params.get("code"));
        assertEquals("1", params.get("phone"));
        assertEquals(2, params.size());
        assertTrue(CRequest.URLRequest("code=C3").isEmpty());
    }
}
