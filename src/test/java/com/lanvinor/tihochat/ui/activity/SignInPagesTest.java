/*
 * Drives SignInActivity's pages by typing into fields and tapping buttons by id. Every request
 * finishes asynchronously and swaps the fragment in R.id.container, so each step waits with
 * runUntil. Verification codes are read back with a POST to the backend's /stub/data path, so the
 * test can type the code the backend made. A successful sign-in stores the uid in shared
 * preferences, and the tests compare that uid and clear it between sign-ins.
 */
package com.lanvinor.tihochat.ui.activity;

import static com.dallenor.app.AppTestSupport.preferences;
import static com.dallenor.app.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dallenor.app.ui.activity.SignInActivity;
import com.dallenor.core.component.application.DaggerApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvinor.tihochat.ui.fragment.LoginFragment;
import com.lanvinor.tihochat.ui.fragment.LoginSetPasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.chat.proto.ProtoConstant;

/** The sign-in screen's pages against the backend stand-in: a new phone, a forgotten password, and the refusals. */
@RunWith(RobolectricTestRunner.class)
public class SignInPagesTest {

    private SignInActivity signIn;

    private void start() {
        signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    /**
     * Looks the id up on the activity each time, so it finds the field of whichever fragment is
     * showing now.
     */
    private void type(int id, String text) {
        ((TextView) signIn.findViewById(id)).setText(text);
    }

    private void tap(int id) {
        signIn.findViewById(id).performClick();
    }

    private Object page() {
        return signIn.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The code the backend last sent to the phone (it stands in for the SMS). */
    private static String sentCode(String phone) throws Exception {
        // Reads data.codes from the JSON reply, keyed by phone. The result is null until a code
        // has been sent to that phone.
        JsonObject data = JsonParser.parseString(new String(DaggerApplication.getAppComponent().getHttpRequestClient().post(
                ProtoConstant.getUrlFromBaseUrl("/stub/data"), "application/json", new byte[0]), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject codes = data.getAsJsonObject("data").getAsJsonObject("codes");
        return codes.has(phone) ? codes.get(phone).getAsString() : null;
    }

    /**
     * Polls until a code exists. The one-element array carries the value out of the lambda, and
     * checked exceptions are rethrown unchecked because the predicate can't throw them.
     */
    private static String awaitCode(String phone) {
        String[] code = new String[1];
        runUntil(() -> {
            try {
                return (code[0] = sentCode(phone)) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return code[0];
    }

    private void signInWithPassword(String phone, String password) {
        start();
        type(R.id.phone, phone);
        type(R.id.passWord, password);
        tap(R.id.login);
        // The activity finishes only after a successful sign-in, so this wait is also the success
        // check.
        runUntil(signIn::isFinishing);
    }

    @Test
    public void aNewPhoneSignsInByCodeSetsAPasswordAndLaterSignsInWithIt() {
        // Built from nanoTime modulo 100000000, so each run most likely uses a number the backend
        // hasn't registered.
        String phone = "139" + (System.nanoTime() % 100000000L);
        start();
        tap(R.id.login_by_code);
        // Waits until the code-login page is showing, since its fields don't exist before that.
        runUntil(() -> signIn.findViewById(R.id.get_code) != null);
        type(R.id.phone, phone);
        tap(R.id.get_code);
        type(R.id.code, awaitCode(phone));
        tap(R.id.login);
        // A phone that is new to the backend goes on to the set-password page after the code
        // sign-in.
        runUntil(() -> page() instanceof LoginSetPasswordFragment && signIn.findViewById(R.id.complete) != null);
        String uid = preferences().getString("uid", "");
        assertFalse("the code sign-in stored its session", uid.isEmpty());

        type(R.id.passWord, "secret1");
        tap(R.id.complete);
        runUntil(signIn::isFinishing);
        // Clearing preferences makes the password sign-in store the session again. A matching uid
        // then shows the password belongs to the same account.
        preferences().edit().clear().commit();

        signInWithPassword(phone, "secret1");
        assertEquals(uid, preferences().getString("uid", ""));
    }

    @Test
    public void aForgottenPasswordIsReplacedByCodeAndAWrongCodeIsShown() {
        String phone = "13800000002";
        start();
        tap(R.id.forget_password);
        runUntil(() -> signIn.findViewById(R.id.send) != null);
        type(R.id.phone, phone);
        tap(R.id.send);
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.verifyPanel).getVisibility());
        String code = awaitCode(phone);
        // Picks a code that surely differs from the real one: 111111 if the real code is 000000,
        // and 000000 otherwise.
        type(R.id.code, code.equals("000000") ? "111111" : "000000");
        type(R.id.passWord, "renewed");
        tap(R.id.complete);
        // A wrong code shows the verification_failed view and keeps the forgot-password page.
        runUntil(() -> signIn.findViewById(R.id.verification_failed).getVisibility() == View.VISIBLE);
        assertTrue(page() instanceof com.lanvinor.tihochat.ui.fragment.ForgetPasswordFragment);

        type(R.id.code, code);
        tap(R.id.complete);
        // The right code goes back to the password login page with the password_reset toast.
        runUntil(() -> page() instanceof LoginFragment);
        assertEquals(signIn.getString(R.string.password_reset), ShadowToast.getTextOfLatestToast());

        signInWithPassword(phone, "renewed");
        // The new password must sign in to the account already tied to this phone.
        assertEquals("10002", preferences().getString("uid", ""));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordToastsAndStays() {
        start();
        type(R.id.phone, "13800000001");
        // With no password the toast appears at once and no request is sent.
        tap(R.id.login);
        assertEquals(signIn.getString(R.string.login_input_empty), ShadowToast.getTextOfLatestToast());

        type(R.id.passWord, "wrong");
        tap(R.id.login);
        runUntil(() -> signIn.getString(R.string.login_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signIn.isFinishing());
        // A refused sign-in leaves no uid stored.
        assertEquals("", preferences().getString("uid", ""));
    }
}
