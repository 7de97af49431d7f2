/*
 * Runs the splash screen's startup decisions for an activity. initAdstatus fetches the ad state,
 * stores it, then runs initData. initData checks the stored uid, loads the user and, with a
 * network, signs in again with the cached token. Each path ends in startGuideActivity, which
 * either opens the guide screen or sets loginType to true. Once loginType is true, the activity's
 * call to nextPage chooses between sign-in and the main screen using the stored islogin flag.
 */
package com.dallenor.app.ui.mvvm.viewmodel.impl;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.dallenor.app.ui.activity.SignInActivity;
import com.dallenor.app.ui.activity.SplashActivity;
import com.dallenor.app.ui.mvvm.viewmodel.ISplashViewModel;
import com.dallenor.core.component.application.DaggerApplication;
import com.dallenor.core.entity.login.CacheLoginEntity;
import com.dallenor.core.entity.user.FriendEntity;
import com.dallenor.core.logic.IAccountLogic;
import com.dallenor.core.logic.callback.ProxyLogicCallBack;
import com.dallenor.core.logic.impl.NormalDataLogicImpl;
import com.dallenor.core.mvvm.ViewModel;
import com.lanvinor.tihochat.entity.AdInfo;
import com.lanvinor.tihochat.ui.activity.SplashGuideActivity;
import com.lanvinor.tihochat.ui.activity.TihoChatMainActivity;

import java.util.HashMap;

import javax.inject.Inject;

import mobi.obreto.gsp.BuildConfig;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;
import mobi.obreto.gsp.common.utils.NetworkUtils;

public class SplashViewModel extends ViewModel<SplashActivity> implements ISplashViewModel {

    private static final int DELAY_TIME = 200;
    /**
     * Filled by the Dagger injection in the constructor, so it can be used as soon as the object
     * exists.
     */
    @Inject
    IAccountLogic accountLogic;
    @Inject
    NormalDataLogicImpl normalDataLogic;
    /**
     * Created in onAttach, so adding or removing callbacks before attachment would hit a null
     * field; set to true only by startAdActivity.
     */
    private ObservableField<Boolean> loginType;
    /**
     * True when the user still has to sign in; read by nextPage to pick between sign-in and main
     * screen.
     */
    private boolean islogin;

    public SplashViewModel(SplashActivity activity) {
        super(activity);
        // Injection must run here, before initData or initAdstatus uses the injected logic
        // objects.
        DaggerApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onAttach() {
        loginType = new ObservableField<>();
    }


    @Override
    public void initData() {

        // An account state of 2 wipes all stored preferences, so the uid read just below comes
        // back empty and the flow goes to the guide with login required.
        if (GSPSharedPreferences.getInstance().getAccountState() == 2) {
            GSPSharedPreferences.getInstance().clean();
        }
        final String uid = GSPSharedPreferences.getInstance().getUid();
        if (TextUtils.isEmpty(uid)) {
            startGuideActivity(true);
        } else {
            accountLogic.loadCurrentUser(uid, new ProxyLogicCallBack<FriendEntity>(getContainer().getLifecycleObservable()) {

                @Override
                protected void onProxySuccess(FriendEntity data) {
                    // The token is read from preferences at callback time, not captured earlier,
                    // so it reflects whatever is stored when the user load succeeds.
                    loginWithCache(uid, GSPSharedPreferences.getInstance().getToken());
                }

                @Override
                protected void onProxyError(Object data) {
                    startGuideActivity(true);
                }
            });
        }
    }


    @Override
    public void addlogintypeCallback(Observable.OnPropertyChangedCallback callback) {
        loginType.addOnPropertyChangedCallback(callback);


    }

    @Override
    public void removelogintypeCallback(Observable.OnPropertyChangedCallback callback) {
        loginType.removeOnPropertyChangedCallback(callback);
    }

    @Override
    public void nextPage() {
        // Does nothing until loginType has been set to true, so an early call from the activity is
        // ignored.
        if (loginType.get() != null && loginType.get()) {
            if (islogin) {
                startLogin();
            } else {
                startMain();
            }
        }
    }

    @Override
    public void initAdstatus() {
        normalDataLogic.asysGetAdState(new ProxyLogicCallBack<HashMap<String, Integer>>(getContainer().getLifecycleObservable()) {

            @Override
            protected void onProxySuccess(HashMap<String, Integer> data) {
                // The error branch stores null instead, and both branches call initData, so
                // startup continues whether or not the ad state arrived.
                GSPSharedPreferences.getInstance().setAdStatus(data);
                initData();
            }

            @Override
            protected void onProxyError(Object data) {
                GSPSharedPreferences.getInstance().setAdStatus(null);
                initData();
            }
        });
    }

    private void loginWithCache(String uid, String token) {
        // Without a network the cached sign-in is skipped entirely and the user is sent towards
        // the sign-in screen.
        if (NetworkUtils.isNetworkAvailable(getContainer())) {
            CacheLoginEntity cacheLoginEntity = new CacheLoginEntity(uid, token);
            accountLogic.signIn(cacheLoginEntity, new ProxyLogicCallBack<Void>(getContainer().getLifecycleObservable()) {

                @Override
                protected void onProxySuccess(Void data) {
                    startGuideActivity(false);
                }

                @Override
                protected void onProxyError(Object data) {
                    startGuideActivity(true);
                }
            });
        } else {
            startGuideActivity(true);
        }
    }

    /**
     * The parameter shadows the field; the field is only written in startAdActivity.
     */
    private void startGuideActivity(boolean islogin) {
        // Show the guide screen until the first-start marker has been stored
        if (GSPSharedPreferences.getInstance().getFirstStart() != BuildConfig.VERSION_CODE) {
            GSPSharedPreferences.getInstance().setFirstStart(BuildConfig.VERSION_CODE);
            Intent intent = new Intent(getContainer(), SplashGuideActivity.class);
            // The guide screen receives the login flag as the "islogin" extra, since this activity
            // finishes right after.
            intent.putExtra("islogin", islogin);
            getContainer().startActivity(intent);
            getContainer().finish();
        } else {
            startAdActivity(islogin);
        }
    }

    private void startAdActivity(boolean islogin) {
        this.islogin = islogin;
        // Setting the field notifies callbacks registered through addlogintypeCallback; that is
        // how the activity learns it may call nextPage.
        loginType.set(true);
    }

    private void startLogin() {
        Intent intent = new Intent();
        intent.setClass(getContainer(), SignInActivity.class);
        getContainer().startActivity(intent);
        getContainer().finish();
    }

    private void startMain() {
        Intent intent = new Intent();
        intent.setClass(getContainer(), TihoChatMainActivity.class);
        getContainer().startActivity(intent);
        getContainer().finish();
    }

    private void startWelcomeActivity() {
        //跳转登录注册
        getContainer().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getContainer(), SignInActivity.class);
                getContainer().startActivity(intent);
                getContainer().finish();
            }
        }, DELAY_TIME);
    }


    private boolean showAdInfo(AdInfo adinfo) {
        if (adinfo == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Both bounds are inclusive, so with start 1000 and expire 2000, a current time of 2000
        // returns true and 2001 returns false.
        if (now >= adinfo.getStartdate() && now <= adinfo.getExpiredate()) {
            return true;
        } else {
            return false;
        }
    }

}
