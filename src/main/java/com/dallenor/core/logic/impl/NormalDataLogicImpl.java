/*
 * Fetches data through BaseLogic: the ad switches with a plain GET, and unread counts, notices and
 * system messages by posting the stored token. It implements no logic interface, so callers use
 * the class directly. Each method parses the checked answer's data field into the callback's type.
 */
package com.dallenor.core.logic.impl;

import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.network.HttpRequestClient;
import com.dallenor.core.util.GsonUtil;
import com.google.gson.reflect.TypeToken;

import com.lanvinor.tihochat.entity.SystemMessage;
import com.lanvinor.tihochat.entity.ToastMessage;

import java.util.HashMap;
import java.util.List;

import mobi.obreto.base.common.logger.CfgIni;
import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;

/**
 * Data the backend serves outside any account: the ad switches, system messages, notices.
 */
public class NormalDataLogicImpl extends BaseLogic {

    /**
     * Read once when the class loads, from the adUrl key of the Url section, falling back to
     * ProtoConstant.adurl when the config lacks it.
     */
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

    /** The user's count of unread system messages. */
    public void newMessage(SimpleLogicCallBack<Long> callBack) {
        // The token is read inside the background work, so it is the one stored when the request
        // runs, not when the method was called.
        background(() -> postJson(ProtoConstant.NEWMESSAGEURL, body("token", GSPSharedPreferences.getInstance().getToken())).get("data").getAsLong(), callBack);
    }

    /** The notice the backend holds for the user (type 0 when there is none). */
    public void getToastMessage(SimpleLogicCallBack<ToastMessage> callBack) {
        background(() -> GsonUtil.<ToastMessage>fromJson(
                postJson(ProtoConstant.LOGINTOASTURL, body("token", GSPSharedPreferences.getInstance().getToken())).get("data").toString(), ToastMessage.class), callBack);
    }

    /** The user's system messages, newest first. */
    public void asysGetMessage(SimpleLogicCallBack<List<SystemMessage>> callBack) {
        // TypeToken keeps the SystemMessage element type that erasure would drop.
        background(() -> GsonUtil.<List<SystemMessage>>fromJson(
                postJson(ProtoConstant.MESSAGESURL, body("token", GSPSharedPreferences.getInstance().getToken())).get("data").toString(),
                new TypeToken<List<SystemMessage>>() {
                }.getType()), callBack);
    }
}
