package com.dallenor.app.ui.activity;

import com.lanvinor.tihochat.ui.activity.LoginActivity;

/**
 * The sign-in screen: the login container under the name the splash flow starts.
 */
public class SignInActivity extends LoginActivity {
}
