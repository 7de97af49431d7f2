/*
 * Manages bound accounts and contacts: binding, unbinding and listing bound accounts, fetching a
 * user's profile, and saving a user into the local content provider. Unlike the other logic
 * classes it creates its own HttpRequestClient, and it keeps the application context rather than
 * the one passed in. The network calls run through background. syncSaveFriend runs on the calling
 * thread; AccountLogicImpl calls it inside its own background work.
 */
package com.dallenor.core.logic.impl;

import android.content.ContentValues;
import android.content.Context;

import com.dallenor.core.entity.user.FriendEntity;
import com.dallenor.core.entity.user.UserInfoEntity;
import com.dallenor.core.logic.IContactLogic;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.network.HttpRequestClient;
import com.dallenor.core.util.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.lanvinor.tihochat.entity.BindInfo;

import java.util.List;

import mobi.obreto.gsp.chat.proto.CommonDataProtos;
import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.chat.provider.ITContentProvider;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;

public class ContactLogicImpl extends BaseLogic implements IContactLogic {

    private final Context context;

    public ContactLogicImpl(Context context) {
        super(new HttpRequestClient());
        this.context = context.getApplicationContext();
    }

    @Override
    public void asyncdeleteBindFriends(String token, String bindToken,
            SimpleLogicCallBack<CommonDataProtos.CommonDataResultProto> callBack) {
        // The raw answer is parsed as a protobuf CommonDataResultProto rather than as checked
        // JSON, so no backend code is checked here; the same holds for asyncBind.
        background(() -> CommonDataProtos.CommonDataResultProto.parseFrom(
                post(ProtoConstant.DELETEBINDURL, body("token", token, "bindToken", bindToken))),
                callBack);
    }

    @Override
    public void asyncBind(String token, String code, String phone, String nickname,
            SimpleLogicCallBack<CommonDataProtos.CommonDataResultProto> callBack) {
        background(() -> CommonDataProtos.CommonDataResultProto.parseFrom(
                post(ProtoConstant.BINDURL, body("token", token, "code", code, "phone", phone, "nickname", nickname))),
                callBack);
    }

    @Override
    public void asyncGetBindList(String token, SimpleLogicCallBack<List<BindInfo>> callBack) {
        // The TypeToken keeps the element type BindInfo, which a plain List class literal would
        // lose to erasure.
        background(() -> GsonUtil.<List<BindInfo>>fromJson(
                postJson(ProtoConstant.BINDLISTURL, body("token", token)).get("data").toString(),
                new TypeToken<List<BindInfo>>() {
                }.getType()), callBack);
    }

    @Override
    public void asyncGetFriendFromNet(String userId, SimpleLogicCallBack<FriendEntity> callBack) {
        // The token is captured on the calling thread before the request is queued.
        String token = GSPSharedPreferences.getInstance().getToken();
        background(() -> new FriendEntity(GsonUtil.<UserInfoEntity>fromJson(
                postJson(ProtoConstant.GET_USER_INFO_URL, body("uid", userId, "token", token)).get("data").toString(), UserInfoEntity.class)), callBack);
    }

    @Override
    public void syncSaveFriend(FriendEntity entity) {
        // Writes two rows: the account with only the uid, then the profile fields, which
        // AccountLogicImpl.readCurrentUser later reads back joined.
        UserInfoEntity user = entity.getUserInfo();
        ContentValues account = new ContentValues();
        account.put(ITContentProvider.UserAccount.UID, user.getUid());
        context.getContentResolver().insert(ITContentProvider.UserAccount.CONTENT_URI, account);
        ContentValues info = new ContentValues();
        info.put(ITContentProvider.UserInfo.UID, user.getUid());
        info.put(ITContentProvider.UserInfo.NICK_NAME, user.getNickName());
        info.put(ITContentProvider.UserInfo.DISPLAY_NAME, user.getDisplayName());
        info.put(ITContentProvider.UserInfo.AVATAR, user.getAvatar());
        context.getContentResolver().insert(ITContentProvider.UserInfo.CONTENT_URI, info);
    }
}
