/*
 * Loads the current location of a bound device by posting both tokens and a type to the backend
 * and parsing the checked answer's data object into a CurrentLocation.
 */
package com.dallenor.core.logic.impl;

import com.dallenor.core.logic.ILocationLogic;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.network.HttpRequestClient;
import com.dallenor.core.util.GsonUtil;
import com.lanvinor.tihochat.entity.CurrentLocation;

import mobi.obreto.gsp.chat.proto.ProtoConstant;

public class LocationLogicImpl extends BaseLogic implements ILocationLogic {

    public LocationLogicImpl(HttpRequestClient httpClient) {
        super(httpClient);
    }

    @Override
    public void asyncLoadCurrentLocation(String bindToken, String token, String type,
            SimpleLogicCallBack<CurrentLocation> callBack) {
        // A non-success backend code throws, so the callback gets onError instead of a location.
        background(() -> GsonUtil.<CurrentLocation>fromJson(
                postJson(ProtoConstant.LocationURL, body("bindToken", bindToken, "token", token, "type", type)).get("data").toString(), CurrentLocation.class), callBack);
    }
}
