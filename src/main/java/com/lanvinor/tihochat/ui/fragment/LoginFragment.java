/*
 * Sign-in page hosted by LoginActivity. The login button checks that both fields are filled, then
 * passes phone and password to the account logic along with the activity's sign-in callback, so
 * the activity decides what follows a sign-in. The other two buttons only ask the activity to
 * switch to another page.
 */
package com.lanvinor.tihochat.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dallenor.core.component.application.DaggerApplication;
import com.lanvinor.tihochat.ui.activity.LoginActivity;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.common.utils.ToastUtils;

/**
 * The login container's first page: sign-in with phone and password, and the links to the other pages.
 */
public class LoginFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // The cast requires LoginActivity as host; any other activity makes view creation throw
        // ClassCastException.
        LoginActivity login = (LoginActivity) requireActivity();
        EditText phone = view.findViewById(R.id.phone);
        EditText passWord = view.findViewById(R.id.passWord);
        view.findViewById(R.id.login).setOnClickListener(v -> {
            // The fields are read when the button is clicked, not when the view is built; if
            // either is blank, a toast shows and nothing is sent.
            if (TextUtils.isEmpty(phone.getText()) || TextUtils.isEmpty(passWord.getText())) {
                ToastUtils.showShort(R.string.login_input_empty);
                return;
            }
            DaggerApplication.getAppComponent().getAccountLogic().signInByPassword(phone.getText().toString(),
                    passWord.getText().toString(), login.signInCallBack());
        });
        view.findViewById(R.id.login_by_code).setOnClickListener(v -> login.switchtoLoginByVerificationFragment());
        view.findViewById(R.id.forget_password).setOnClickListener(v -> login.switchtoForgetPasswordFragment());
        return view;
    }
}
