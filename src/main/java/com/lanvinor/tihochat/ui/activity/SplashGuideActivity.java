/*
 * Shows the guide layout. When the enter button is tapped, it opens either the sign-in screen or
 * TihoChatMainActivity and finishes itself, so back does not return to the guide.
 */
package com.lanvinor.tihochat.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dallenor.app.ui.activity.SignInActivity;

import mobi.obreto.gsp.R;

/**
 * The guide shown on the first start. Leaving it goes to sign-in when "islogin" (the session could
 * not be restored), else to the main screen.
 */
public class SplashGuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash_guide);
        findViewById(R.id.enter).setOnClickListener(v -> {
            // The extra defaults to true, so a launch without it goes to sign-in.
            boolean islogin = getIntent().getBooleanExtra("islogin", true);
            startActivity(new Intent(this, islogin ? SignInActivity.class : TihoChatMainActivity.class));
            finish();
        });
    }
}
