package com.dallenor.core.logic.impl;

import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.network.HttpRequestClient;
import com.dallenor.core.util.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import mobi.obreto.base.common.logger.CfgIni;
import mobi.obreto.gsp.chat.proto.ProtoConstant;

/**
 * Data the backend serves outside any account: the ad switches, system messages, notices.
 */
public class NormalDataLogicImpl extends BaseLogic {

    private static final String AD_URL = CfgIni.getInstance().getValue("Url", "adUrl", ProtoConstant.adurl);

    public NormalDataLogicImpl(HttpRequestClient httpClient) {
        super(httpClient);
    }

    /** The ad switches: a name ("splash", "location", "bindlist") to 1 for on. */
    public void asysGetAdState(SimpleLogicCallBack<HashMap<String, Integer>> callBack) {
        background(() -> GsonUtil.<HashMap<String, Integer>>fromJson(getJson(AD_URL).get("data").toString(),
                new TypeToken<HashMap<String, Integer>>() {
                }.getType()), callBack);
    }
}
