/*
 * Starts SplashActivity under Robolectric, runs the looper until the activity either finishes or
 * adds the agreement dialog, and prints which of the two happened. The wait and the check that
 * follows both use the fragment tag showAgreementDialog.
 */
package com.dallenor.app;

import static com.dallenor.app.AppTestSupport.runUntil;

import androidx.fragment.app.Fragment;

import com.dallenor.app.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not a test: surefire's default includes skip it; run it with
 * -Dtest=LaunchApp). The backend stand-in is already up (surefire's run listener); this starts the
 * launcher activity as the host would and prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        System.out.println("backend stand-in: settings in " + System.getProperty("cfg.ini"));
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Either outcome ends the wait: finishing means the splash moved on, and a fragment under
        // the tag means it waits for the user.
        runUntil(() -> activity.isFinishing()
                || activity.getSupportFragmentManager().findFragmentByTag("showAgreementDialog") != null);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("showAgreementDialog");
        // The dialog is checked rather than isFinishing, so a dialog already added is reported as
        // the dialog.
        System.out.println(dialog != null
                ? "SplashActivity shows the agreement dialog (" + activity.getString(mobi.obreto.gsp.R.string.agreement_content) + ")"
                : "SplashActivity went on to another screen");
    }
}
