/*
 * Page that takes a new password. The complete button checks that the field is not empty, then
 * asks the account logic to set that password. On success the activity opens the main screen; on
 * failure a toast shows and the page stays. The callback is built with the activity's lifecycle
 * observable.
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
import com.dallenor.core.logic.callback.ProxyLogicCallBack;
import com.lanvinor.tihochat.ui.activity.LoginActivity;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.common.utils.ToastUtils;

/**
 * The login container's page that sets a password for the session a code sign-in just made.
 */
public class LoginSetPasswordFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_set_password, container, false);
        LoginActivity login = (LoginActivity) requireActivity();
        EditText passWord = view.findViewById(R.id.passWord);
        view.findViewById(R.id.complete).setOnClickListener(v -> {
            if (TextUtils.isEmpty(passWord.getText())) {
                ToastUtils.showShort(R.string.login_input_empty);
                return;
            }
            // The text is sent exactly as typed, with no trimming or length check here.
            DaggerApplication.getAppComponent().getAccountLogic().setPassword(passWord.getText().toString(),
                    new ProxyLogicCallBack<Void>(login.getLifecycleObservable()) {
                        @Override
                        protected void onProxySuccess(Void data) {
                            // Success only asks the activity to start the main screen; nothing is
                            // stored by this page.
                            login.startMain();
                        }

                        @Override
                        protected void onProxyError(Object error) {
                            // Every error, whatever its kind, gives the same toast.
                            ToastUtils.showShort(R.string.password_failed);
                        }
                    });
        });
        return view;
    }
}
