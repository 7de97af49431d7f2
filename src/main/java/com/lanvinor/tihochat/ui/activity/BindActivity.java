/*
 * Reads the device code and phone from the launching Intent into text fields and lets the user
 * enter a nickname. The bind button validates the input and calls the contact logic's asyncBind
 * with the stored session token. The callBack field turns the reply into a toast. On success it
 * also posts POST_BIND_LIST on RxBus and closes the screen, so the list refresh happens on the
 * main screen after this one is gone.
 */
package com.lanvinor.tihochat.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dallenor.core.common.rxbus.RxBus;
import com.dallenor.core.common.rxbus.entity.BusData;
import com.dallenor.core.logic.IContactLogic;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.logic.impl.ContactLogicImpl;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.chat.proto.CommonDataProtos;
import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;
import mobi.obreto.gsp.common.utils.ToastUtils;

/**
 * The bind screen: the device code and phone it is opened with (from a scan, "qrcode" 1) fill its
 * fields; the user names the wearer and binds the device.
 */
public class BindActivity extends AppCompatActivity {

    private IContactLogic mIContactLogic;
    private TextView code;
    private TextView phone;
    private TextView nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is discarded; views are found by id below instead.
        DataBindingUtil.setContentView(this, R.layout.activity_bind);
        mIContactLogic = new ContactLogicImpl(this);
        code = findViewById(R.id.code);
        phone = findViewById(R.id.phone);
        nickname = findViewById(R.id.nickname);
        // A missing extra sets null, which shows as empty and then fails the empty-code check in
        // bind.
        code.setText(getIntent().getStringExtra("code"));
        phone.setText(getIntent().getStringExtra("phone"));
        findViewById(R.id.bind).setOnClickListener(v -> bind());
    }

    /** Sends the binding unless the code or the nickname is empty. */
    private void bind() {
        // Both values are trimmed, so input of only spaces counts as empty. The code is checked
        // first, so with both fields empty only the code toast shows.
        String deviceCode = code.getText().toString().trim();
        String name = nickname.getText().toString().trim();
        if (TextUtils.isEmpty(deviceCode)) {
            ToastUtils.showShort(R.string.bind_code_empty);
        } else if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.bind_nickname_empty);
        } else {
            // The phone is sent trimmed but unchecked, so an empty phone is passed on as an empty
            // string.
            mIContactLogic.asyncBind(GSPSharedPreferences.getInstance().getToken(), deviceCode,
                    phone.getText().toString().trim(), name, callBack);
        }
    }

    /** Code 200 binds: the main screen fetches its list again on POST_BIND_LIST. */
    private final SimpleLogicCallBack<CommonDataProtos.CommonDataResultProto> callBack = new SimpleLogicCallBack<CommonDataProtos.CommonDataResultProto>() {
        @Override
        public void onSuccess(CommonDataProtos.CommonDataResultProto result) {
            // Only the success code closes the screen. On the existing-bind code or any other code
            // the user stays on the screen to try again.
            if (result.getCode() == ProtoConstant.SUCCESS_CODE) {
                ToastUtils.showShort(R.string.bind_success);
                RxBus.post(new BusData("POST_BIND_LIST", 1));
                finish();
            } else if (result.getCode() == ProtoConstant.EXISTBIND_CODE) {
                ToastUtils.showShort(R.string.bind_exist);
            } else {
                ToastUtils.showShort(R.string.bind_failed);
            }
        }

        @Override
        public void onError(Object error) {
            ToastUtils.showShort(R.string.bind_failed);
        }
    };
}
