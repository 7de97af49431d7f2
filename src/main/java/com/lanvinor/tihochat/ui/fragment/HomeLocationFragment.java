/*
 * Shows a map with a marker for the bound device and one for the phone user, plus buttons that
 * open device screens and an optional interstitial-ad entry. onViewCreated sets up the map and
 * toolbar, reads the bind and login tokens from GSPSharedPreferences, draws the cached device
 * location and then calls startLocation. startLocation asks mLocationLogic for the device's
 * current position and reschedules itself through mHandler every ten minutes. Each server answer
 * is cached, moved onto the device marker and followed by a request for the user's own location
 * through MapUtils. A bus event for a changed binding reruns the same path through resetData.
 */
package com.lanvinor.tihochat.ui.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.dallenor.core.common.imageloader.ImageLoaderUtil;
import com.dallenor.core.common.rxbus.RxBus;
import com.dallenor.core.common.rxbus.entity.BusData;
import com.dallenor.core.component.application.DaggerApplication;
import com.dallenor.core.component.fragment.BaseFragment;
import com.dallenor.core.entity.user.UserInfoEntity;
import com.dallenor.core.logic.IAccountLogic;
import com.dallenor.core.logic.ILocationLogic;
import com.dallenor.core.logic.callback.ProxyLogicCallBack;
import com.dallenor.core.logic.impl.NormalDataLogicImpl;
import com.dallenor.core.util.AlertDialogUtils;
import com.dallenor.core.util.GsonUtil;
import com.dallenor.core.util.ImageSizeUtil;
import com.dallenor.core.util.StartActivityUtil;
import com.lanvinor.tihochat.entity.CurrentLocation;
import com.lanvinor.tihochat.entity.LocationEntity;
import com.lanvinor.tihochat.entity.ToastMessage;
import com.lanvinor.tihochat.ui.activity.BindActivity;
import com.lanvinor.tihochat.ui.activity.BindListActivity;
import com.lanvinor.tihochat.ui.activity.QRcodeActivity2;
import com.lanvinor.tihochat.ui.activity.location.FootprintActivity;
import com.lanvinor.tihochat.ui.activity.location.GeofenceMapActivity;
import com.lanvinor.tihochat.ui.activity.location.UploadSettingActivity;
import com.lanvinor.tihochat.ui.diaglog.BindTipDialog;
import com.lanvinor.tihochat.utils.MapUtils;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;
import mobi.obreto.gsp.common.utils.ToastUtils;
import mobi.obreto.gsp.common.utils.install.ListUtils;
import mobi.obreto.gsp.databinding.FragmentHomeLocationBinding;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomeLocationFragment extends BaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks, ATInterstitialExListener {
    /**
     * Inflated in onCreateView; every map and view call below goes through it, so those methods
     * need onCreateView to have run first.
     */
    private FragmentHomeLocationBinding binding;
    protected Toolbar toolbar;
    /**
     * Kept from onCreate so initView can hand it to the MapView's own onCreate.
     */
    private Bundle savedInstanceState;
    @Inject
    NormalDataLogicImpl normalDataLogic;
    @Inject
    ILocationLogic mLocationLogic;
    /**
     * Obtained from binding.map in initView and used by every marker and camera call in this
     * class.
     */
    private AMap aMap;
    private final boolean isTrack = false;
    /**
     * cLatLng is the phone user's last position, written by both location callbacks; wLatLng is
     * the device position set in setLocation.
     */
    private LatLng cLatLng;
    private LatLng wLatLng;
    /**
     * cMarker shows the phone user and is created on the first own-location fix. wMarker shows the
     * device; setLocation creates it, and it is removed when the bind token turns empty or
     * changes.
     */
    private Marker cMarker;
    private Marker wMarker;

    /**
     * Runs location_run on the main thread; startLocation removes any waiting post before a new
     * one can be scheduled, so a new call replaces a poll that is already waiting.
     */
    private Handler mHandler = new Handler();

    /**
     * Request codes that let onPermissionsGranted and onPermissionsDenied tell the camera request
     * for QR binding apart from the location request.
     */
    private static final int REQUEST_CAMERA = 1000;
    private static final int REQUEST_LOCATION = 1001;

    /**
     * bindToken is empty while no device is bound and gates every device feature; it and token are
     * sent with each location request and are reread from preferences in iniData and resetData.
     */
    private String bindToken;
    private String token;

    ATInterstitial mInterstitialAd;
    /**
     * One minute in milliseconds. Polls are scheduled at pushTime * 10, which is 60,000 × 10 =
     * 600,000 ms, or ten minutes.
     */
    private final long pushTime = 1000 * 60;

    private ImageView animaImg;
    private ObjectAnimator refreshingAnimation;

    /**
     * Taken straight from the app component in onCreate; setIcon reads the current user's avatar
     * through it.
     */
    public IAccountLogic accountLogic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Injection has to happen here, before onViewCreated first uses normalDataLogic and
        // mLocationLogic.
        DaggerApplication.getAppComponent().inject(this);
        accountLogic = DaggerApplication.getAppComponent().getAccountLogic();

        // Created here but loaded only in setListener, after the view exists, because
        // onInterstitialAdLoaded touches the binding.
        mInterstitialAd = new ATInterstitial(getContext(), "YOUR_PLACEMENT_ID");
        bindTipDialog = new BindTipDialog(getContext());
        // The subscription lives from onCreate to onDestroy, longer than any one view, which is
        // why resetData checks binding before doing view work.
        bindsub = RxBus.subscribe(new Action1<BusData>() {
            @Override
            public void call(BusData busData) {
                if ("POST_UPDATE_BIND".equals(busData.getType())) {
                    resetData();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view's map goes with it, and polling starts again in the next onViewCreated.
        mHandler.removeCallbacks(location_run);
        binding.map.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_location, container, false);

        // setHasOptionsMenu lets this fragment add items to the options menu, and making the
        // layout's toolbar the activity's action bar routes onCreateOptionsMenu and
        // onOptionsItemSelected here.
        setHasOptionsMenu(true);

        if (getActivity() instanceof AppCompatActivity) {
            Log.d("HomeFragment", "onViewCreated: ");
            ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Order matters: initView creates aMap, which setListener needs for the marker listener,
        // and iniData loads bindToken, which iniLoc_Location and startLocation read.
        initView();
        iniData();
        setListener();

        iniLoc_Location();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    protected void initView() {
        // The MapView must get onCreate with the saved state before getMap. The lifecycle calls in
        // onResume, onPause, onSaveInstanceState and onDestroyView are forwarded to it for the
        // same reason.
        binding.map.onCreate(savedInstanceState);
        // getMap is only called after the MapView's onCreate above; zoom 16 is set before any
        // marker moves the camera.
        if (aMap == null) {
            aMap = binding.map.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        // Marker info windows are built by initWindowView.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return initWindowView(marker);
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        // Clearing before inflating keeps the items from doubling when initView runs again for a
        // new view.
        binding.toolbar.getMenu().clear();
        binding.toolbar.inflateMenu(R.menu.fragment_bind_contact);

        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The toolbar, the options menu and the permission grant all open QRcodeActivity2.
                if (item.getItemId() == R.id.menu_VCcode) {
                    QRcodeBind();
                } else if (item.getItemId() == R.id.menu_code) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), BindActivity.class);
                    startActivity(intent);
                }
                return true;
            }
        });

        // Navigation opens the list of bound devices. With a blank bind token the bind tip dialog
        // appears instead, and its button leads to QRcodeBind.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(GSPSharedPreferences.getInstance().getBindToken().trim())) {
                    bindTipDialog.show();
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getContext(), BindListActivity.class);
                startActivity(intent);
            }
        });

        bindTipDialog.setOnClickListener(new BindTipDialog.BindTipListener() {
            @Override
            public void gotoBind() {
                QRcodeBind();
            }
        });
    }

    /**
     * 二维码绑定
     */
    private void QRcodeBind() {
        // If the camera is already granted, the scanner opens at once. Otherwise the result
        // returns through onRequestPermissionsResult, and onPermissionsGranted opens the same
        // screen for REQUEST_CAMERA.
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            Intent intent = new Intent();
            intent.setClass(getContext(), QRcodeActivity2.class);
            startActivity(intent);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.app_camera_Permission), REQUEST_CAMERA, Manifest.permission.CAMERA);
        }
    }

    private void adNumAnim() {
        // nextInt(99) gives a badge number from 0 to 98; 99 itself never appears.
        int num = new Random(System.currentTimeMillis()).nextInt(99);
        binding.adNum.setText(String.valueOf(num));

        // The badge pulses from 30 percent opacity up to full, then jumps back to 30 percent and
        // repeats.
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(1500);//1.5秒完全的从0度隐藏或从0度显示,默认一闪一闪效果
        // 动画是否重复播放,设置INFINITE 为无限次,否则为定数
        animation.setRepeatCount(ObjectAnimator.INFINITE);
        // RESTART 从头开始播放,REVERSE 反向播放
        animation.setRepeatMode(ObjectAnimator.RESTART);
        binding.adNum.setAnimation(animation);
        animation.start();
    }

    private void resetData() {
        // The previous token is kept so that the device marker is dropped below only when the
        // binding actually changed.
        String cBindToken = bindToken;

        bindToken = GSPSharedPreferences.getInstance().getBindToken();
        token = GSPSharedPreferences.getInstance().getToken();
        // binding is null when the bus event arrives before onCreateView; in that case only the
        // tokens are refreshed.
        if (binding != null) {
            binding.toolbar.setTitle(GSPSharedPreferences.getInstance().getNickName());
            iniLoc_Location();
        }
        // When the token differs from the one held before this call, the device marker is removed
        // and nulled, so the next setLocation creates a fresh marker instead of updating the old
        // one.
        if (wMarker != null && !bindToken.equals(cBindToken)) {
            Log.d("wlf", "callback: resetData");
            wMarker.remove();
            wMarker = null;
            aMap.invalidate();
        }
    }

    private void iniData() {
        bindToken = GSPSharedPreferences.getInstance().getBindToken();
        token = GSPSharedPreferences.getInstance().getToken();
        binding.toolbar.setTitle(GSPSharedPreferences.getInstance().getNickName());
        //红点提示
        normalDataLogic.newMessage(new ProxyLogicCallBack<Long>(getLifecycleObservable()) {
            @Override
            protected void onProxySuccess(Long s) {
                super.onProxySuccess(s);
                if (s > 0) {
                    GSPSharedPreferences.getInstance().setNeedRed(true);
                } else {
                    GSPSharedPreferences.getInstance().setNeedRed(false);
                }
            }
        });

        //公共消息
        normalDataLogic.getToastMessage(new ProxyLogicCallBack<ToastMessage>(getLifecycleObservable()) {
            @Override
            protected void onProxySuccess(ToastMessage s) {
                super.onProxySuccess(s);
                if (s.type == 1) {
                    ToastUtils.showShort("您已解绑设备" + s.funcUid);
                } else if (s.type == 2) {
                    ToastUtils.showShort(s.fromName + "将设备" + s.funcUid + "的管理员转让给您");
                }
            }
        });
    }

    private void setListener() {
        binding.locationChild.setOnClickListener(this);
        binding.locationPerson.setOnClickListener(this);
        binding.locationFootprint.setOnClickListener(this);
        binding.locationGeofence.setOnClickListener(this);
        binding.locationUploadset.setOnClickListener(this);
        // Only a marker carrying the tag that setLocation attaches toggles its info window;
        // markers without it, such as cMarker, always hide theirs. Returning true consumes the
        // click, so the map's default marker-click handling does not run.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle bundle = (Bundle) marker.getObject();
                if (bundle != null) {
                    String type = bundle.getString("type");
                    if (type.equals("设备") && !marker.isInfoWindowShown()) {
                        marker.showInfoWindow();
                    } else {
                        marker.hideInfoWindow();
                    }
                } else {
                    marker.hideInfoWindow();
                }
                return true;
            }
        });

        // Loading starts once the view exists. onInterstitialAdClose loads again, so a fresh ad is
        // ready after each one is shown.
        mInterstitialAd.load();
        mInterstitialAd.setAdListener(this);
    }

    private void setLocation(LocationEntity poEntity) {
        // A null entity leaves the map unchanged.
        if (poEntity == null) {
            return;
        }
        wLatLng = new LatLng(poEntity.getLat(), poEntity.getLng());
        // The icon is rebuilt on every call because it carries the address, battery and time text.
        if (wMarker == null) {
            wMarker = aMap.addMarker(new MarkerOptions()
                    .position(wLatLng)
                    .icon(getBitmap(poEntity))
                    .anchor(0.5f, 0.5f));
        } else {
            wMarker.setIcon(getBitmap(poEntity));
            wMarker.setPosition(wLatLng);
        }
        // This tag lets the marker click listener recognise the device marker.
        Bundle bundle = new Bundle();
        bundle.putString("type", "设备");
        wMarker.setObject(bundle);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(wLatLng));
        // The reply comes back through locCallback with action getRQuery, which opens the device
        // marker's info window while a bind token exists.
        MapUtils.getInstance().getRQuery(wLatLng, locCallback);
    }

    private BitmapDescriptor getBitmap(LocationEntity poEntity) {
        // Renders the marker layout into a bitmap. Line one holds the bound user's nickname and
        // battery, line two the address and line three the report time.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.location_marker, null);
        TextView textView1 = view.findViewById(R.id.location_title1);
        TextView textView2 = view.findViewById(R.id.location_title2);
        TextView textView3 = view.findViewById(R.id.location_title3);
        String powerStr = "";
        // Power stays blank when absent; otherwise it is multiplied by ten, so a stored 7 reads as
        // seventy percent.
        if (poEntity.getPower() != null) {
            powerStr = getString(R.string.location_power, (poEntity.getPower() * 10) + "%");
        }
        textView1.setText(GSPSharedPreferences.getInstance().getBindUser().nickname + "   " + powerStr);
        textView2.setText(getString(R.string.location_current, poEntity.getAddr()));
        textView3.setText(getString(R.string.location_time, poEntity.getTime()));
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * Same marker handling as locCallback but with no camera moves, so the view stays on the
     * device.
     */
    private final MapUtils.LocationCallback locCallbackKeepView = new MapUtils.LocationCallback() {
        @Override
        public void callback(Intent data) {
            if (data != null) {
                if (data.getAction().equals("getLocation")) {
                    //定位完成，通知主界面改变经纬度
                    cLatLng = new LatLng(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0));
                    // Missing lat or lng extras default to 0. The own marker is made once from the
                    // owner_location drawable and is only moved after that.
                    if (cMarker == null) {
                        cMarker = aMap.addMarker(new MarkerOptions()
                                .position(cLatLng)
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.owner_location)))
                                .anchor(0.5f, 0.5f));
                    } else {
                        cMarker.setPosition(cLatLng);
                    }
                } else if (data.getAction().equals("getRQuery")) {
                    if (!TextUtils.isEmpty(bindToken)) {
                        wMarker.showInfoWindow();
                    }
                }
            }
        }
    };

    /**
     * Default callback for own-location fixes and for the getRQuery reply started in setLocation.
     * A fix places or moves cMarker and centres the camera on the user at zoom 16.
     */
    private final MapUtils.LocationCallback locCallback = new MapUtils.LocationCallback() {
        @Override
        public void callback(Intent data) {
            if (data != null) {
                if (data.getAction().equals("getLocation")) {
                    //定位完成，通知主界面改变经纬度
                    cLatLng = new LatLng(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0));
                    if (cMarker == null) {
                        cMarker = aMap.addMarker(new MarkerOptions()
                                .position(cLatLng)
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.owner_location)))
                                .anchor(0.5f, 0.5f));
                    } else {
                        cMarker.setPosition(cLatLng);
                    }
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(cLatLng));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                } else if (data.getAction().equals("getRQuery")) {
                    // wMarker can be null here because the device marker is removed whenever the
                    // bind token empties or changes.
                    if (!TextUtils.isEmpty(bindToken) && wMarker != null) {
                        wMarker.showInfoWindow();
                    }
                }
            }
        }
    };

    private void iniLoc_Location() {
        // The last device location, cached as JSON, is drawn first, so the map shows a position
        // before the server replies.
        String json = GSPSharedPreferences.getInstance().getBindLocation();
        if (!TextUtils.isEmpty(json)) {
            LocationEntity entity = GsonUtil.fromJson(json, LocationEntity.class);
            setLocation(entity);
        }

        // Runs even without a cached location; startLocation decides from bindToken whether to
        // poll.
        startLocation();
    }

    private void startLocation() {
        startLocation(false);
    }

    private void startLocation(boolean isShowTip) {
        // Removing any waiting poll first means a manual refresh or a bind change restarts the
        // ten-minute interval from this call.
        mHandler.removeCallbacks(location_run);

        // Without a bind token the device marker is cleared and no poll is scheduled, so polling
        // stops until resetData or a click calls startLocation again.
        if (TextUtils.isEmpty(bindToken)) {
            if (wMarker != null && wMarker.isVisible()) {
                wMarker.remove();
                wMarker = null;
                aMap.invalidate();
            }
            return;
        }

        if (isShowTip) {
            ToastUtils.showLong(R.string.location_guanai_tip);
        }

        // Both onProxySuccess with a usable list and onProxyError schedule the next poll ten
        // minutes later.
        mLocationLogic.asyncLoadCurrentLocation(bindToken, token, "1", new ProxyLogicCallBack<CurrentLocation>(getLifecycleObservable()) {
            @Override
            protected void onProxySuccess(CurrentLocation currentLocation) {
                super.onProxySuccess(currentLocation);
                // A null reply or an empty map data list shows the error toast and returns before
                // postDelayed, so polling stops until startLocation is called again.
                if (currentLocation == null || ListUtils.isEmpty(currentLocation.getMapDataList())) {
                    ToastUtils.showLong(R.string.bind_location_error);
                    return;
                }
                // Only the first entry is used; it is cached as JSON so iniLoc_Location can draw
                // it on the next start.
                LocationEntity entity = currentLocation.getMapDataList().get(0);
                String json = GsonUtil.toJson(entity);
                GSPSharedPreferences.getInstance().setBindLocation(json);
                setLocation(entity);

                // Type 1 picks locCallbackKeepView, which updates the user's own marker without
                // moving the camera. The view stays on the device that setLocation just centred.
                Location_Self(1);

                mHandler.postDelayed(location_run, pushTime * 10);
            }

            @Override
            protected void onProxyError(Object error) {
                super.onProxyError(error);
                ToastUtils.showLong(R.string.bind_location_error);
                // Type 2 uses locCallback, so after a failed load the camera moves to the user's
                // own position.
                Location_Self(2);

                mHandler.postDelayed(location_run, pushTime * 10);
            }
        });

    }

    BindTipDialog bindTipDialog;

    /**
     * Posted by startLocation; each run calls startLocation again, and that keeps the ten-minute
     * cycle going.
     */
    private final Runnable location_run = new Runnable() {
        @Override
        public void run() {
            startLocation();
        }
    };

    /**
     * type selects the callback: 1 keeps the camera, while 2 and 3 use locCallback, and 3 also
     * shows a tip because it comes from the my-location button. Without fine location permission
     * nothing is located here, and a later grant makes onPermissionsGranted use locCallback
     * whatever type was asked for.
     */
    private void Location_Self(int type) {
        Log.d("wlf", "Location_Self: " + bindToken);
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            MapUtils.getInstance().getLocation(type == 1 ? locCallbackKeepView : locCallback);
            if (type == 3) {
                ToastUtils.showLong(R.string.location_mine_tip);
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.app_Location_Permission), REQUEST_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Same menu the toolbar inflates in initView, so both paths handle the same two items.
        inflater.inflate(R.menu.fragment_bind_contact, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Repeats QRcodeBind's camera check inline.
        if (item.getItemId() == R.id.menu_VCcode) {
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                Intent intent = new Intent();
                intent.setClass(getContext(), QRcodeActivity2.class);
                startActivity(intent);
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.app_camera_Permission), REQUEST_CAMERA, Manifest.permission.CAMERA);
            }

        } else if (item.getItemId() == R.id.menu_code) {
            Intent intent = new Intent();
            intent.setClass(getContext(), BindActivity.class);
            startActivity(intent);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the result into onPermissionsGranted or onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Finishes the action that triggered the request: the QR scanner for the camera, or an
        // own-location fix with a camera move for location.
        if (requestCode == REQUEST_CAMERA) {
            Intent intent = new Intent();
            intent.setClass(getContext(), QRcodeActivity2.class);
            startActivity(intent);
        } else if (requestCode == REQUEST_LOCATION) {
            MapUtils.getInstance().getLocation(locCallback);
            ToastUtils.showLong("正在定位当前位置");
        }
    }

    private void showAlwayDeniedDialog(String content) {
        // The positive button opens this app's system settings page, where a refused permission
        // can be switched on by hand.
        AlertDialogUtils.showNormalAlert(getContext(), getString(R.string.permission_tip), content, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(StartActivityUtil.getAppDetailSettingIntent(getContext()));
            }
        }, null, false);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CAMERA) {
            for (String p : perms) {
                if (p.equals(Manifest.permission.CAMERA)) {
                    // On API levels above 23, the request is repeated when somePermissionDenied
                    // returns true. When it returns false, and on API 23 or lower, the settings
                    // dialog appears.
                    if (Build.VERSION.SDK_INT > 23) {
                        if (EasyPermissions.somePermissionDenied(HomeLocationFragment.this, p)) {
                            EasyPermissions.requestPermissions(HomeLocationFragment.this, getString(R.string.app_camera_Permission), REQUEST_CAMERA, p);
                        } else {
                            showAlwayDeniedDialog(getString(R.string.app_camera_Permission));
                        }
                    } else {
                        showAlwayDeniedDialog(getString(R.string.app_camera_Permission));
                    }
                }
            }
        } else if (requestCode == REQUEST_LOCATION) {
            // A location denial always goes straight to the settings dialog.
            for (String p : perms) {
                if (p.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showAlwayDeniedDialog(getString(R.string.app_Location_Permission));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every button except my-location needs a bound device; with a blank token the bind tip
        // dialog is shown and nothing else happens.
        switch (v.getId()) {
            case R.id.location_person:
                //开启我的定位
                Location_Self(3);
                break;
            case R.id.location_child:
                //设备定位
                if (TextUtils.isEmpty(GSPSharedPreferences.getInstance().getBindToken().trim())) {
                    bindTipDialog.show();
                    return;
                }

                // Refreshes the device position by hand, which also restarts the ten-minute poll
                // timer.
                startLocation();
                break;
            case R.id.location_footprint:
                //历史轨迹
                if (TextUtils.isEmpty(GSPSharedPreferences.getInstance().getBindToken().trim())) {
                    bindTipDialog.show();
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getContext(), FootprintActivity.class);
                startActivity(intent);
                break;
            case R.id.location_geofence:
                //电子围栏
                if (TextUtils.isEmpty(GSPSharedPreferences.getInstance().getBindToken().trim())) {
                    bindTipDialog.show();
                    return;
                }
                Intent intent2 = new Intent();
                intent2.setClass(getContext(), GeofenceMapActivity.class);
                startActivity(intent2);
                break;
            case R.id.location_uploadset:
                //定位设置
                if (TextUtils.isEmpty(GSPSharedPreferences.getInstance().getBindToken().trim())) {
                    bindTipDialog.show();
                    return;
                }
                Intent intent3 = new Intent();
                intent3.setClass(getContext(), UploadSettingActivity.class);
                startActivity(intent3);
                break;
        }
    }

    /**
     * Supplies the info-window view for the map adapter set in initView.
     */
    private View initWindowView(Marker marker) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bind-change subscription made in onCreate, so resetData is no longer called
        // after the fragment is destroyed.
        bindsub.unsubscribe();
    }

    private Subscription bindsub;

    /**
     * Loads the user's avatar on an IO thread and sets it as cMarker's icon on the main thread.
     * cMarker must already exist, since the result is applied without a null check. An empty
     * avatar URL falls back to the default_avatar drawable, and a null bitmap leaves the icon as
     * it is.
     */
    public void setIcon(final Context context) {
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                UserInfoEntity infoEntity = accountLogic.getCurrentUser().getUserInfo();
                DisplayImageOptions options =
                        ImageLoaderUtil.getDisplayImageOptions(R.drawable.default_avatar);
                ImageSize size = ImageSizeUtil.getImageSize25();
                Bitmap bitmap = null;
                if (TextUtils.isEmpty(infoEntity.getAvatar())) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_avatar);
                } else {
                    bitmap = ImageLoader.getInstance().loadImageSync(infoEntity.getAvatar(), size, options);
                }

                subscriber.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        if (bitmap != null) {
                            cMarker.setIcon(getBitmapRound(bitmap));
                        }
                    }
                });
    }

    /**
     * Places the avatar in the location_marker2 layout and turns that view into a marker icon.
     */
    private BitmapDescriptor getBitmapRound(Bitmap bitmap) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.location_marker2, null);
        ImageView avatarView = view.findViewById(R.id.avatar_iv);
        avatarView.setImageBitmap(bitmap);
        return BitmapDescriptorFactory.fromView(view);
    }

    @Override
    public void onInterstitialAdLoaded() {
        // The ad entry appears only when the isLocationAdshow preference is set. Tapping it shows
        // the loaded interstitial, and each successful load gives the badge a new number and
        // restarts its pulse.
        boolean isShow = GSPSharedPreferences.getInstance().isLocationAdshow();
        if (isShow) {
            binding.locationAd.setVisibility(View.VISIBLE);
            binding.locationAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mInterstitialAd.show(getActivity());
                }
            });
            adNumAnim();
        } else {
            binding.locationAd.setVisibility(View.GONE);
        }
    }

    /**
     * Load failure and the other callbacks up to onDeeplinkCallback do nothing; only a load or a
     * close changes the screen.
     */
    @Override
    public void onInterstitialAdLoadFail(AdError adError) {

    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo entity) {

    }

    @Override
    public void onInterstitialAdShow(ATAdInfo entity) {

    }

    @Override
    public void onInterstitialAdClose(ATAdInfo entity) {
        // Reloads after each close so the next tap on the entry has an ad; that reload's success
        // runs onInterstitialAdLoaded again.
        mInterstitialAd.load();
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo entity) {

    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo entity) {

    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {

    }

    @Override
    public void onDeeplinkCallback(ATAdInfo entity, boolean b) {

    }
}
