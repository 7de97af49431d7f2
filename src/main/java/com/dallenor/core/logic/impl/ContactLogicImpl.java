package com.dallenor.core.logic.impl;

import android.content.Context;

import com.dallenor.core.logic.IContactLogic;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.network.HttpRequestClient;

import java.util.HashMap;
import java.util.Map;

import mobi.obreto.gsp.chat.proto.CommonDataProtos;
import mobi.obreto.gsp.chat.proto.ProtoConstant;

public class ContactLogicImpl extends BaseLogic implements IContactLogic {

    public ContactLogicImpl(Context context) {
        super(new HttpRequestClient());
    }

    @Override
    public void asyncdeleteBindFriends(String token, String bindToken,
            SimpleLogicCallBack<CommonDataProtos.CommonDataResultProto> callBack) {
        Map<String, String> body = new HashMap<>();
        body.put("token", token);
        body.put("bindToken", bindToken);
        background(() -> CommonDataProtos.CommonDataResultProto.parseFrom(post(ProtoConstant.DELETEBINDURL, body)),
                callBack);
    }
}
