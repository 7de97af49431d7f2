package com.dallenor.app.ui.activity;

import static com.dallenor.app.AppTestSupport.preferences;
import static com.dallenor.app.AppTestSupport.runUntil;
import static com.dallenor.app.AppTestSupport.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.amap.api.maps2d.MapsInitializer;
import com.lanvinor.tihochat.entity.BindInfo;
import com.lanvinor.tihochat.ui.activity.SplashGuideActivity;
import com.lanvinor.tihochat.ui.activity.TihoChatMainActivity;
import com.lanvinor.tihochat.ui.fragment.LoginFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.ui.activity.UserDirectionsActivity;

/**
 * Each test gets a new application and files, so preferences and recorded activity starts do not
 * carry over from one test to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Grants both runtime permissions before any activity starts, so permission checks during
        // the flow see them as granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void agreedAndGuideSeen() {
        // 41 is the first_start value a first start stores, as
        // firstStartShowsTheGuideCarryingIslogin checks; with it and the agreement set, neither
        // the dialog nor the guide shows.
        preferences().edit().putBoolean("agreement", true).putLong("first_start", 41L).commit();
    }

    /** Starts the launcher and returns the screen it goes on to. */
    private Intent launch() {
        // setup runs the activity through creation to resume; the splash then continues on the
        // looper and on background threads.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        runUntil(activity::isFinishing);
        // Takes an intent from Robolectric's record of started activities; it is null if none was
        // started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void knownUserWithAcceptedTokenReachesTheMainScreen() {
        agreedAndGuideSeen();
        signedIn("10001", "token-10001");
        assertEquals(TihoChatMainActivity.class.getName(), launch().getComponent().getClassName());
        // The splash also stores the ad switches under ad_status, and the stored string mentions
        // splash.
        assertTrue("the ad switches were stored", preferences().getString("ad_status", "").contains("splash"));
    }

    @Test
    public void noUidReachesSignIn() {
        agreedAndGuideSeen();
        // No session was written, so the splash goes to sign-in.
        assertEquals(SignInActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void refusedTokenReachesSignIn() {
        agreedAndGuideSeen();
        signedIn("10001", "stale-token");
        assertEquals(SignInActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void accountInStateTwoIsCleanedAndSignsInAgain() {
        agreedAndGuideSeen();
        signedIn("10001", "token-10001");
        // With account_state 2 the splash drops the session: sign-in follows and the stored uid
        // becomes empty.
        preferences().edit().putInt("account_state", 2).commit();
        assertEquals(SignInActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("", preferences().getString("uid", ""));
    }

    @Test
    public void firstStartShowsTheGuideCarryingIslogin() {
        // Only the agreement is set; first_start is missing, so this launch counts as a first
        // start.
        preferences().edit().putBoolean("agreement", true).commit();
        signedIn("10001", "token-10001");
        Intent next = launch();
        assertEquals(SplashGuideActivity.class.getName(), next.getComponent().getClassName());
        // The read defaults to true, so the assertion passes only if the splash put an explicit
        // false under islogin.
        assertFalse("the session was restored", next.getBooleanExtra("islogin", true));
        // The first start wrote 41, the same value agreedAndGuideSeen stores.
        assertEquals(41L, preferences().getLong("first_start", 0));

        // The guide is built from the splash's own intent, so it sees the same extras.
        SplashGuideActivity guide = Robolectric.buildActivity(SplashGuideActivity.class, next).setup().get();
        guide.findViewById(R.id.enter).performClick();
        // In this case the guide's enter button leads to the main screen.
        assertEquals(TihoChatMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The agreement dialog a fresh install shows, once its view is made. */
    private static Fragment agreementDialog(SplashActivity activity) {
        // Waits twice: the fragment can be added under the tag before its view exists, and the
        // callers click views inside it.
        runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("showAgreementDialog") != null);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("showAgreementDialog");
        runUntil(() -> dialog.getView() != null);
        return dialog;
    }

    @Test
    public void agreementDialogStaysOnCancelAndGoesOnOnConfirm() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Fragment dialog = agreementDialog(activity);

        // Cancel only shows the tip toast: the dialog stays added and the agreement stays false.
        dialog.getView().findViewById(R.id.cancel).performClick();
        assertEquals(activity.getString(R.string.agreement_cancle_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        assertFalse(preferences().getBoolean("agreement", false));

        // The privacy link opens UserDirectionsActivity with type 2 while the dialog stays up.
        dialog.getView().findViewById(R.id.privacy_agreement).performClick();
        Intent document = shadowOf(app).getNextStartedActivity();
        assertEquals(UserDirectionsActivity.class.getName(), document.getComponent().getClassName());
        assertEquals(UserDirectionsActivity.TYPE_PRIVACY_AGREEMENT, document.getIntExtra("type", 0));

        // Confirm stores the agreement and lets the splash continue; with no first_start and no
        // session it goes to the guide.
        dialog.getView().findViewById(R.id.confirm).performClick();
        assertTrue(preferences().getBoolean("agreement", false));
        runUntil(activity::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("a first start without a session shows the guide", SplashGuideActivity.class.getName(),
                next.getComponent().getClassName());
    }

    @Test
    public void aFreshInstallSignsInWithPhoneAndPasswordAndTheNextStartRestoresTheSession() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a fresh install confirming the agreement leads to the guide, and with no session its
        // enter button leads to sign-in.
        agreementDialog(splash).getView().findViewById(R.id.confirm).performClick();
        runUntil(splash::isFinishing);
        SplashGuideActivity guide = Robolectric.buildActivity(SplashGuideActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        guide.findViewById(R.id.enter).performClick();

        Intent signInIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signInIntent.getComponent().getClassName());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, signInIntent).setup().get();
        // Sign-in opens with LoginFragment in its container.
        assertTrue(signIn.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);
        ((EditText) signIn.findViewById(R.id.phone)).setText("13800000001");
        ((EditText) signIn.findViewById(R.id.passWord)).setText("123456");
        signIn.findViewById(R.id.login).performClick();
        runUntil(signIn::isFinishing);

        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(TihoChatMainActivity.class.getName(), main.getComponent().getClassName());
        // Sign-in stored uid 10001, which the next splash reads.
        assertEquals("10001", preferences().getString("uid", ""));
        // bindInfoList is static and outlives activities, so it is emptied before the main screen
        // fills it.
        TihoChatMainActivity.bindInfoList.clear();
        // Disables the map SDK's network access before the main screen is built.
        MapsInitializer.setNetworkEnable(false);
        ActivityController<TihoChatMainActivity> mainScreen = Robolectric.buildActivity(TihoChatMainActivity.class, main).setup();
        runUntil(() -> TihoChatMainActivity.bindInfoList.stream().map((BindInfo b) -> b.bindToken).anyMatch("bind-20001"::equals));
        // Takes the main screen through pause, stop and destroy before the next launch.
        mainScreen.pause().stop().destroy();

        // A new splash finds the uid and token stored by sign-in and goes to the main screen
        // without asking to sign in again.
        assertEquals("the next start restores the session", TihoChatMainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
