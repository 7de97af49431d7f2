/*
 * Drives sign-in through one fragment container. iniView builds the four fragments and shows the
 * password login first. The public switchto methods put one of the kept instances into the
 * container, and signInCallBack supplies the callback whose result chooses between startMain and
 * the set-password page.
 */
package com.lanvinor.tihochat.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dallenor.core.logic.callback.ProxyLogicCallBack;
import com.lanvinor.tihochat.base.BaseActivity;
import com.lanvinor.tihochat.ui.fragment.ForgetPasswordFragment;
import com.lanvinor.tihochat.ui.fragment.LoginByVerificationFragment;
import com.lanvinor.tihochat.ui.fragment.LoginFragment;
import com.lanvinor.tihochat.ui.fragment.LoginSetPasswordFragment;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.common.utils.ToastUtils;
import mobi.obreto.gsp.databinding.LoginActivityLayoutBinding;

/**
 * One container that swaps between four login fragments. Each fragment is created once and reused
 * on every switch.
 * A sign-in ends on the main screen.
 */
public class LoginActivity extends BaseActivity<LoginActivityLayoutBinding> {

    private LoginFragment loginFragment;
    private ForgetPasswordFragment forgetPasswordFragment;
    private LoginSetPasswordFragment loginSetPasswordFragment;
    private LoginByVerificationFragment loginByVerificationFragment;

    @Override
    public void iniView() {
        // All four are created up front, so field state held on a fragment instance survives
        // switching away and back, because the same object is added again.
        loginFragment=new LoginFragment();
        loginByVerificationFragment=new LoginByVerificationFragment();
        loginSetPasswordFragment=new LoginSetPasswordFragment();
        forgetPasswordFragment=new ForgetPasswordFragment();

        switchFragment(loginFragment);
    }


    @Override
    public int getContentViewId() {

        return R.layout.login_activity_layout;
    }

    public void switchtoLoginFragment(){
        switchFragment(loginFragment);
    }

    public void switchtoLoginByVerificationFragment(){
        switchFragment(loginByVerificationFragment);
    }

    public void switchtoLoginSetPasswordFragment(){
        switchFragment(loginSetPasswordFragment);
    }

    public void switchtoForgetPasswordFragment(){
        switchFragment(forgetPasswordFragment);
    }


    /** Leaves sign-in for the main screen. */
    public void startMain() {
        startActivity(new Intent(this, TihoChatMainActivity.class));
        // finish removes the login screen, so going back from the main screen does not return
        // here.
        finish();
    }

    /**
     * Answers a sign-in: the main screen, or the new password page for an account without one; a
     * refused sign-in toasts and stays.
     */
    public ProxyLogicCallBack<Boolean> signInCallBack() {
        // ProxyLogicCallBack is given the activity's lifecycle observable, and each call builds a
        // new callback.
        return new ProxyLogicCallBack<Boolean>(getLifecycleObservable()) {
            @Override
            protected void onProxySuccess(Boolean hasPassword) {
                if (hasPassword) {
                    startMain();
                } else {
                    switchtoLoginSetPasswordFragment();
                }
            }

            @Override
            protected void onProxyError(Object error) {
                ToastUtils.showShort(R.string.login_failed);
            }
        };
    }

    protected void switchFragment(Fragment targetFragment){
        // replace drops whatever fragment is in the container before adding the target.
        // commitAllowingStateLoss lets it run after state is saved, though such a change is not
        // restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,  targetFragment).commitAllowingStateLoss();
    }

}
