package com.lanvinor.tihochat.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import mobi.obreto.gsp.databinding.FragmentForgotPassWordVerifyPhoneBinding;

/**
 * The login container's page for a forgotten password: phone, code and new password.
 */
public class ForgetPasswordFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentForgotPassWordVerifyPhoneBinding.inflate(inflater, container, false).getRoot();
    }
}
