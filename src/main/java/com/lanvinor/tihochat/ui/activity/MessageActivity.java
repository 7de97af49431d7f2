/*
 * Loads system messages once when the screen opens and shows them in a recycler view, or shows the
 * no-data image and text when there are none. onCreate injects normalDataLogic, binds the layout,
 * attaches an adapter to an empty list and calls initData. initData shows a blocking progress
 * dialog and starts asysGetMessage, and both the success and error paths hide that dialog.
 */
package com.lanvinor.tihochat.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dallenor.core.component.activity.BaseAppCompatActivity;
import com.dallenor.core.component.application.DaggerApplication;
import com.dallenor.core.logic.callback.ProxyLogicCallBack;
import com.dallenor.core.logic.impl.NormalDataLogicImpl;
import com.dallenor.core.util.TypeFaceDataBindingUtil;
import com.lanvinor.tihochat.entity.SystemMessage;
import com.lanvinor.tihochat.ui.adapter.SystemMessageAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.databinding.ActivityMessageBinding;
import mobi.obreto.gsp.ui.dialog.ProgressDialog;

public class MessageActivity extends BaseAppCompatActivity {

    @Inject
    NormalDataLogicImpl normalDataLogic;
    private List<SystemMessage> systemMessageList;
    private SystemMessageAdapter adapter;
    private ProgressDialog progressDialog;
    private ActivityMessageBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData, since normalDataLogic is only set by this injection.
        DaggerApplication.getAppComponent().inject(this);
        mBinding= TypeFaceDataBindingUtil.setContentView(this,R.layout.activity_message);

        setSupportActionBar(mBinding.toolbar);

        // The adapter starts on an empty list; a non-empty result later replaces its contents
        // through setMessages.
        systemMessageList=new ArrayList<>();
        adapter=new SystemMessageAdapter(systemMessageList);
        mBinding.messageRv.setAdapter(adapter);
        initData();
    }

    private void initData() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            // Not cancelable, so the user waits for the request; the dialog goes away only when
            // one of the callback paths dismisses it.
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // The callback is tied to the activity's lifecycle observable.
        normalDataLogic.asysGetMessage(new ProxyLogicCallBack<List<SystemMessage>>(getLifecycleObservable()) {
            @Override
            protected void onProxySuccess(List<SystemMessage> systemMessages) {
               // Null and an empty list are treated alike: both leave the adapter untouched and
               // show the no-data views.
               if (systemMessages==null||systemMessages.size()<=0)
               {
                   mBinding.nodataIv.setVisibility(View.VISIBLE);
                   mBinding.nodataTv.setVisibility(View.VISIBLE);
               }else{
                   adapter.setMessages(systemMessages);
                   adapter.notifyDataSetChanged();
                   mBinding.nodataIv.setVisibility(View.GONE);
                   mBinding.nodataTv.setVisibility(View.GONE);
               }
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }

            @Override
            protected void onProxyError(Object o) {
                // A failed request shows the same no-data views as an empty result.
                mBinding.nodataIv.setVisibility(View.VISIBLE);
                mBinding.nodataTv.setVisibility(View.VISIBLE);
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }

            }
        });

    }

}
