package com.dallenor.core.logic.impl;

import android.content.Context;

import com.dallenor.core.logic.IContactLogic;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.network.HttpRequestClient;
import com.dallenor.core.util.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.lanvinor.tihochat.entity.BindInfo;

import java.util.Collections;
import java.util.List;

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

    @Override
    public void asyncGetBindList(String token, SimpleLogicCallBack<List<BindInfo>> callBack) {
        background(() -> GsonUtil.<List<BindInfo>>fromJson(
                postJson(ProtoConstant.BINDLISTURL, Collections.singletonMap("token", token)).get("data").toString(),
                new TypeToken<List<BindInfo>>() {
                }.getType()), callBack);
    }
}
