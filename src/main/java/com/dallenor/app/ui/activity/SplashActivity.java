/*
 * Runs the launch screen. When multidex installation has already finished it starts a one-second
 * animation, and otherwise it registers a SplashCallback with the install manager. After the
 * animation it shows the agreement dialog if the agreement was never accepted, starts the ad SDK,
 * then asks for the phone-state and storage permissions in turn before init() sets up the view
 * model and loads a splash ad. Granting or denying a permission both move the chain on.
 * loginCallback, the ad callbacks and the shared flags loadwillbeshow and isAderror decide whether
 * the ad shows now, shows when loading finishes, or is skipped through nextPage().
 */
package com.dallenor.app.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.dallenor.app.ui.mvvm.viewmodel.ISplashViewModel;
import com.dallenor.app.ui.mvvm.viewmodel.impl.SplashViewModel;
import com.dallenor.core.common.imageloader.ImageLoaderUtil;
import com.dallenor.core.component.multidex.InstallMultiDexApplication;
import com.dallenor.core.component.multidex.callback.SplashCallback;
import com.dallenor.core.util.AlertDialogUtils;
import com.dallenor.core.util.StartActivityUtil;
import com.timo.support.component.app.TmAppCompatActivity;
import com.timo.support.component.handler.TmLifecycleHandler;

import java.util.List;

import mobi.obreto.base.common.logger.Logger;
import mobi.obreto.gsp.R;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;
import mobi.obreto.gsp.common.utils.ToastUtils;
import mobi.obreto.gsp.ui.activity.UserDirectionsActivity;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends TmAppCompatActivity implements EasyPermissions.PermissionCallbacks, ATSplashAdListener {
    /**
     * Built when the activity object is constructed, before onCreate, and tied to the lifecycle
     * observable from TmAppCompatActivity; getHandler hands out this same instance.
     */
    private final TmLifecycleHandler mHandler = createHandler();
    private ISplashViewModel viewModel;
    private View splashrl;
    private boolean resumebyotherActivity = false;
    /**
     * Set when loginCallback finds the splash ad enabled but not yet ready, so onAdLoaded shows
     * the ad as soon as it arrives; nothing here clears it.
     */
    private boolean loadwillbeshow = false;
    ShowAgreementDialog showAgreementDialog;
    public Handler getHandler() {
        return mHandler;
    }

    private TmLifecycleHandler createHandler() {
        return new TmLifecycleHandler(getLifecycleObservable());
    }

    FrameLayout container;
    ATSplashAd splashAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashrl = findViewById(R.id.splash_rl);
        // Multidex installation must finish before the splash flow starts; while it is still
        // running, the SplashCallback is registered with the manager instead of starting the
        // animation here.
        if (!InstallMultiDexApplication.getInstallMultiDexManager().isCompleted()) {
            SplashCallback callback = new SplashCallback(this);
            InstallMultiDexApplication.getInstallMultiDexManager()
                    .addInstallCompleteCallback(callback);
        } else
            startAnimation();
        container = findViewById(R.id.splash_ad_container);

        // 根据屏幕方向设置布局参数
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // Locks the activity to the orientation it started in, treating an undefined orientation
        // as portrait, and sizes the ad container. Landscape uses 90% of the width and the full
        // height. Portrait uses the full width and 85% of the height. The casts truncate.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            int height = getResources().getDisplayMetrics().heightPixels;
            layoutParams.width = width;
            layoutParams.height = height;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏

            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            int width = getResources().getDisplayMetrics().widthPixels;
            // For a 1080 by 2400 portrait display the container becomes 1080 by 2040 pixels (2400
            // × 0.85 = 2040); in landscape, 2400 by 1080 gives 2160 by 1080.
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.85);
            layoutParams.width = width;
            layoutParams.height = height;
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

            int width = getResources().getDisplayMetrics().widthPixels;
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.85);
            layoutParams.width = width;
            layoutParams.height = height;
        }
        // The activity is its own ad listener, so load results and dismissal arrive in onAdLoaded,
        // onNoAdError and onAdDismiss; the load itself waits until init() runs at the end of the
        // permission chain.
        splashAd = new ATSplashAd(this, "YOUR_SPLASH_PLACEMENT_ID", null, this);

    }
    public void startAnimation(){
        //创建透明度变化
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 1.0f);
        //设置时长
        alphaAnimation.setDuration(1000);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // An agreement stored earlier skips the dialog and goes straight to the permission
                // chain and ad SDK start-up.
                if(GSPSharedPreferences.getInstance().getAgreement()){
                    initPermissions();
                    ATSDK.init(SplashActivity.this, "YOUR_AD_APP_ID", "YOUR_AD_APP_KEY");
                    ATSDK.setNetworkLogDebug(false);
                }else{
                    showAgreementDialog();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        splashrl.startAnimation(alphaAnimation);
    }

    private void showAgreementDialog() {
        showAgreementDialog = new ShowAgreementDialog();
        // With cancelable off, the back key and taps outside the dialog do not dismiss it.
        showAgreementDialog.setCancelable(false);
        showAgreementDialog.setAgreementClickListener(new ShowAgreementDialog.AgreementClickListener() {
            @Override
            public void confirmClick() {
                ATSDK.init(SplashActivity.this, "YOUR_AD_APP_ID", "YOUR_AD_APP_KEY");
                ATSDK.setNetworkLogDebug(false);
                initPermissions();

            }

            @Override
            public void cancelClick() {
                // Declining only shows a toast here; nothing in this listener moves the flow on.
                ToastUtils.showLong(R.string.agreement_cancle_tip);
            }

            @Override
            public void jumpClick(int type) {
                // Passes the type supplied by the dialog to UserDirectionsActivity under the
                // "type" extra.
                Intent intent = new Intent(SplashActivity.this, UserDirectionsActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        showAgreementDialog.show(getSupportFragmentManager(), "showAgreementDialog");
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * First step of the chain: if READ_PHONE_STATE is already held it moves on to initStore;
     * otherwise it requests the permission with code 1000, and the result comes back through
     * onPermissionsGranted or onPermissionsDenied.
     */
    public void initPermissions() {
        if (EasyPermissions.hasPermissions(SplashActivity.this, Manifest.permission.READ_PHONE_STATE)) {
            initStore();
        } else {
            EasyPermissions.requestPermissions(SplashActivity.this, getString(R.string.app_Phone_Permission), 1000, Manifest.permission.READ_PHONE_STATE);
        }
    }

    /**
     * Second step, for WRITE_EXTERNAL_STORAGE with request code 1001; if the permission is already
     * held, init() runs directly.
     */
    public void initStore() {
        if (EasyPermissions.hasPermissions(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            init();
        } else {
            EasyPermissions.requestPermissions(SplashActivity.this, getString(R.string.app_Storage_Permission), 1001, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the raw result to EasyPermissions, which calls back into onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity that closes before init() ever created the view model;
        // otherwise loginCallback is removed and the view model unbound.
        if (viewModel != null) {
            viewModel.removelogintypeCallback(loginCallback);
            viewModel.unbind();
        }
        super.onDestroy();
        if(splashAd != null) {
            splashAd.onDestory();
        }

    }

    public void init() {
        ImageLoaderUtil.init(getApplicationContext());
        Logger.d("init    start");

        // The view model is created, bound and given loginCallback only once; later calls to
        // init() just run initAdstatus again, so the callback is never registered twice.
        if (viewModel == null) {

            viewModel = new SplashViewModel(this);
            viewModel.bind();
            viewModel.addlogintypeCallback(loginCallback);
            viewModel.initAdstatus();
            if (!GSPSharedPreferences.getInstance().isRecordedDeviceInfo()) {
                GSPSharedPreferences.getInstance().setIsRecordedDeviceInfo(true);
            }


        } else {
            viewModel.initAdstatus();
        }
        // Loads only when no ad is ready, so a repeated init() does not start a second load over a
        // ready ad.
        if(!splashAd.isAdReady()) {
            splashAd.loadAd();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A grant continues the chain by request code: 1000 leads to the storage step, 1001 to
        // init().
        if (requestCode == 1000) {
            initStore();
        } else if (requestCode == 1001) {
            init();
        }
    }

    private void showAlwayDeniedDialog(String tip) {
        AlertDialogUtils.showNormalAlert(SplashActivity.this, this.getString(R.string.permission_tip), tip,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resumebyotherActivity = true;
                        startActivity(StartActivityUtil.getAppDetailSettingIntent(SplashActivity.this));
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, false);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // A denial continues the chain just as a grant does, so start-up goes ahead without the
        // permission; the next step runs for each denied entry that equals the permission that was
        // requested.
        if (requestCode == 1000) {
            for (String p : perms) {
                if (p.equals(Manifest.permission.READ_PHONE_STATE)) {
                    initStore();
                }
            }
        } else if (requestCode == 1001) {
            for (String p : perms) {
                if (p.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    init();
                }
            }
        }
    }

    /**
     * Reacts to a property change on the view model. With the splash ad enabled in preferences, it
     * shows a ready ad in container, hiding the splash layout and revealing topad, or else sets
     * loadwillbeshow for onAdLoaded. With the ad disabled, it goes straight to nextPage().
     */
    private Observable.OnPropertyChangedCallback loginCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            if(GSPSharedPreferences.getInstance().isSplashAdshow()) {
                if(splashAd.isAdReady()){
                    splashAd.show(SplashActivity.this, container);
                    findViewById(R.id.splash_rl).setVisibility(View.GONE);
                    findViewById(R.id.topad).setVisibility(View.VISIBLE);
                } else {
                    loadwillbeshow = true;
                }
                // isAderror is set by onNoAdError; once it is true, this change also proceeds with
                // nextPage() rather than waiting for an ad.
                if(isAderror){
                    viewModel.nextPage();
                }

            }else{
                viewModel.nextPage();
            }


        }
    };
    boolean isAderror = false;
    @Override
    public void onAdLoaded() {
        // Shows the ad only when loginCallback is already waiting for it and the preference still
        // allows the splash ad; a load that finishes earlier stays ready for loginCallback to
        // show.
        if(loadwillbeshow) {
            if(GSPSharedPreferences.getInstance().isSplashAdshow()) {
                splashAd.show(this, container);
                findViewById(R.id.splash_rl).setVisibility(View.GONE);
                findViewById(R.id.topad).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNoAdError(AdError adError) {
        // Recorded so that a later property change in loginCallback also proceeds instead of
        // waiting for an ad.
        isAderror = true;
        if(viewModel != null) {
            viewModel.nextPage();
        }

    }


    @Override
    public void onAdShow(ATAdInfo atAdInfo) {

    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {

    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo) {

        // When the ad was shown, closing it is what leads on to the next page.
        if(viewModel != null) {
            viewModel.nextPage();
        }
    }


}
