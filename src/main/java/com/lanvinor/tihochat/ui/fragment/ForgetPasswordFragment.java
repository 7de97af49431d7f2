/*
 * Builds the forgotten-password page inside LoginActivity. send requests a code for the phone and
 * reveals the code panel; complete resets the password with the phone, code and new password. Both
 * handlers read the bound fields at tap time, and replies come through a ProxyLogicCallBack tied
 * to the activity's lifecycle. On success the page asks the activity to switch to the login
 * fragment.
 */
package com.lanvinor.tihochat.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dallenor.core.component.application.DaggerApplication;
import com.dallenor.core.logic.IAccountLogic;
import com.dallenor.core.logic.callback.ProxyLogicCallBack;
import com.dallenor.core.logic.impl.BaseLogic;
import com.lanvinor.tihochat.ui.activity.LoginActivity;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.common.utils.ToastUtils;
import mobi.obreto.gsp.databinding.FragmentForgotPassWordVerifyPhoneBinding;

/**
 * The login container's page for a forgotten password: phone, code and new password.
 */
public class ForgetPasswordFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentForgotPassWordVerifyPhoneBinding binding = FragmentForgotPassWordVerifyPhoneBinding.inflate(inflater, container, false);
        // The host must be a LoginActivity; any other host throws a ClassCastException here.
        LoginActivity login = (LoginActivity) requireActivity();
        IAccountLogic accountLogic = DaggerApplication.getAppComponent().getAccountLogic();
        binding.send.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.phone.getText())) {
                ToastUtils.showShort(R.string.login_input_empty);
                return;
            }
            // The panel appears before the reply arrives, so it shows even if sending the code
            // fails; the failure toast comes from the shared codeCallBack.
            binding.verifyPanel.setVisibility(View.VISIBLE);
            accountLogic.getCode(binding.phone.getText().toString(), LoginByVerificationFragment.codeCallBack(login));
        });
        binding.complete.setOnClickListener(v -> {
            // Only emptiness is checked, so whitespace-only input passes and is sent as is.
            if (TextUtils.isEmpty(binding.phone.getText()) || TextUtils.isEmpty(binding.code.getText())
                    || TextUtils.isEmpty(binding.passWord.getText())) {
                ToastUtils.showShort(R.string.login_input_empty);
                return;
            }
            // Hides the notice from any earlier mismatch, so only this attempt's result shows.
            binding.verificationFailed.setVisibility(View.GONE);
            accountLogic.resetPassword(binding.phone.getText().toString(), binding.code.getText().toString(),
                    binding.passWord.getText().toString(), new ProxyLogicCallBack<Void>(login.getLifecycleObservable()) {
                        @Override
                        protected void onProxySuccess(Void data) {
                            ToastUtils.showShort(R.string.password_reset);
                            login.switchtoLoginFragment();
                        }

                        @Override
                        protected void onProxyError(Object error) {
                            // Only a backend error with VERIFICATION_CODE_ERROR shows the inline
                            // notice and keeps the page for correction; every other error gives a
                            // generic toast.
                            if (error instanceof BaseLogic.BackendException
                                    && ((BaseLogic.BackendException) error).code == ProtoConstant.VERIFICATION_CODE_ERROR) {
                                binding.verificationFailed.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.showShort(R.string.password_failed);
                            }
                        }
                    });
        });
        return binding.getRoot();
    }
}
