/*
 * Builds the code sign-in page inside LoginActivity. get_code asks the account logic to send a
 * code to the phone. login signs in with the phone and code through the activity's sign-in
 * callback. login_by_password switches the host back to the password page. codeCallBack is shared
 * with ForgetPasswordFragment, so both pages report code sending the same way.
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
import com.dallenor.core.component.view.NumberCodeView;
import com.dallenor.core.logic.IAccountLogic;
import com.dallenor.core.logic.callback.ProxyLogicCallBack;
import com.lanvinor.tihochat.ui.activity.LoginActivity;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.common.utils.ToastUtils;

/**
 * The login container's page for a sign-in with a code sent to the phone.
 */
public class LoginByVerificationFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_by_verification, container, false);
        // requireActivity throws if the fragment is detached, and the cast fails for any host
        // other than LoginActivity.
        LoginActivity login = (LoginActivity) requireActivity();
        // The account logic comes from the app component rather than field injection, so this
        // fragment needs no inject call.
        IAccountLogic accountLogic = DaggerApplication.getAppComponent().getAccountLogic();
        EditText phone = view.findViewById(R.id.phone);
        NumberCodeView code = view.findViewById(R.id.code);
        view.findViewById(R.id.get_code).setOnClickListener(v -> {
            if (TextUtils.isEmpty(phone.getText())) {
                ToastUtils.showShort(R.string.login_input_empty);
                return;
            }
            accountLogic.getCode(phone.getText().toString(), codeCallBack(login));
        });
        view.findViewById(R.id.login).setOnClickListener(v -> {
            if (TextUtils.isEmpty(phone.getText()) || TextUtils.isEmpty(code.getText())) {
                ToastUtils.showShort(R.string.login_input_empty);
                return;
            }
            // The activity's callback handles the sign-in result, so what happens after login is
            // decided there, not here.
            accountLogic.signInByCode(phone.getText().toString(), code.getText().toString(), login.signInCallBack());
        });
        view.findViewById(R.id.login_by_password).setOnClickListener(v -> login.switchtoLoginFragment());
        return view;
    }

    /** Toasts whether the code was sent. */
    static ProxyLogicCallBack<Void> codeCallBack(LoginActivity login) {
        // Built on the host's lifecycle observable, the same one the pages' other requests use.
        return new ProxyLogicCallBack<Void>(login.getLifecycleObservable()) {
            @Override
            protected void onProxySuccess(Void data) {
                ToastUtils.showShort(R.string.code_sent);
            }

            @Override
            protected void onProxyError(Object error) {
                ToastUtils.showShort(R.string.code_send_failed);
            }
        };
    }
}
