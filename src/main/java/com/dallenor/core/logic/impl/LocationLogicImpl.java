package com.dallenor.core.logic.impl;

import com.dallenor.core.logic.ILocationLogic;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.network.HttpRequestClient;
import com.dallenor.core.util.GsonUtil;
import com.lanvinor.tihochat.entity.CurrentLocation;

import java.util.HashMap;
import java.util.Map;

import mobi.obreto.gsp.chat.proto.ProtoConstant;

public class LocationLogicImpl extends BaseLogic implements ILocationLogic {

    public LocationLogicImpl(HttpRequestClient httpClient) {
        super(httpClient);
    }

    @Override
    public void asyncLoadCurrentLocation(String bindToken, String token, String type,
            SimpleLogicCallBack<CurrentLocation> callBack) {
        Map<String, String> body = new HashMap<>();
        body.put("bindToken", bindToken);
        body.put("token", token);
        body.put("type", type);
        background(() -> GsonUtil.<CurrentLocation>fromJson(
                postJson(ProtoConstant.LocationURL, body).get("data").toString(), CurrentLocation.class), callBack);
    }
}
