/*
 * Injects its logic objects and shows the main layout. On a fresh start only, it adds
 * HomeLocationFragment and sends three actions to ITService. It then fetches the user's bindings
 * through loadBindList, once immediately and again whenever any screen posts POST_BIND_LIST on
 * RxBus. Each fetch picks the current binding, stores it in GSPSharedPreferences, replaces the
 * static bindInfoList and posts two update events so other screens redraw from the new list.
 */
package com.lanvinor.tihochat.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dallenor.core.common.rxbus.RxBus;
import com.dallenor.core.common.rxbus.entity.BusData;
import com.dallenor.core.component.application.DaggerApplication;
import com.dallenor.core.logic.IAccountLogic;
import com.dallenor.core.logic.IContactLogic;
import com.dallenor.core.logic.IFPDataLogic;
import com.dallenor.core.logic.callback.ProxyLogicCallBack;
import com.dallenor.core.logic.push.IPushLogic;
import com.lanvinor.tihochat.entity.BindInfo;
import com.lanvinor.tihochat.ui.fragment.HomeLocationFragment;
import com.timo.support.component.app.TmAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.chat.ITActions;
import mobi.obreto.gsp.chat.ITService;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;
import rx.Subscription;

/**
 * The main screen: the home location page, over the user's bindings fetched from the backend. On
 * opening it starts the background service's jobs.
 */
public class TihoChatMainActivity extends TmAppCompatActivity {

    /** The user's bindings, shared with the screens that show and change them. */
    public static List<BindInfo> bindInfoList = new ArrayList<>();

    @Inject
    IContactLogic mContactLogic;
    @Inject
    IPushLogic mPushLogic;
    @Inject
    IAccountLogic mAccountLogic;
    @Inject
    IFPDataLogic mFPdataLogic;

    private Subscription bindListSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerApplication.getAppComponent().inject(this);
        DataBindingUtil.setContentView(this, R.layout.activity_main);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy; the service actions are also sent only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, new HomeLocationFragment())
                    .commit();
            // The background service: the chat connection, the offline messages, the update check.
            for (String action : new String[]{ITActions.ACTION_CHECK_PUSH, ITActions.ACTION_SYNC_OFFLINE_MESSAGES,
                    ITActions.ACTION_CHECK_VERSION}) {
                startService(new Intent(this, ITService.class).setAction(action));
            }
        }
        // An unbind elsewhere changes the list on the backend: fetch it again.
        bindListSub = RxBus.subscribe(busData -> {
            if ("POST_BIND_LIST".equals(busData.getType())) {
                loadBindList();
            }
        });
        loadBindList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription made in onCreate, so bus events no longer call loadBindList
        // for a destroyed screen.
        bindListSub.unsubscribe();
    }

    /**
     * Fills bindInfoList from the backend. The stored binding stays current when it is still in the
     * list, else the first one becomes current (none when the list is empty).
     */
    private void loadBindList() {
        mContactLogic.asyncGetBindList(GSPSharedPreferences.getInstance().getToken(),
                new ProxyLogicCallBack<List<BindInfo>>(getLifecycleObservable()) {
                    @Override
                    protected void onProxySuccess(List<BindInfo> list) {
                        String stored = GSPSharedPreferences.getInstance().getBindToken();
                        // The first entry is the fallback, and the loop below replaces it with any
                        // entry whose bindToken equals the stored one. Example: for list [A, B],
                        // stored token B selects B, while stored token C or none selects A.
                        BindInfo current = list.isEmpty() ? null : list.get(0);
                        for (BindInfo info : list) {
                            if (info.bindToken.equals(stored)) {
                                current = info;
                            }
                        }
                        for (BindInfo info : list) {
                            // The match is by identity with the chosen object, so exactly one
                            // entry ends up marked current, or none for an empty list.
                            info.iscurrent = info == current;
                        }
                        // The static list is replaced, not filled, so adapters holding the old
                        // reference need setBindInfos.
                        bindInfoList = list;
                        // With an empty list this stores null as the bind user.
                        GSPSharedPreferences.getInstance().setBindUser(current);
                        RxBus.post(new BusData("POST_UPDATE_BYNEWLIST", 1));
                        RxBus.post(new BusData("POST_UPDATE_BIND", 1));
                    }
                });
    }
}
