package com.lanvinor.tihochat.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dallenor.core.component.application.DaggerApplication;
import com.dallenor.core.logic.IAccountLogic;
import com.dallenor.core.logic.IContactLogic;
import com.dallenor.core.logic.IFPDataLogic;
import com.dallenor.core.logic.push.IPushLogic;
import com.lanvinor.tihochat.entity.BindInfo;
import com.timo.support.component.app.TmAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.obreto.gsp.R;

/**
 * The main screen.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerApplication.getAppComponent().inject(this);
        DataBindingUtil.setContentView(this, R.layout.activity_main);
    }
}
