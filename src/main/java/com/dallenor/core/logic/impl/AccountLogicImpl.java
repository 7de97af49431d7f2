/*
 * Signs users in, requests codes and sets or resets passwords by posting to the backend, and keeps
 * the signed-in user as a FriendEntity read back from the content provider. Every public call goes
 * through BaseLogic.background, so network and database work leave the calling thread and answers
 * arrive on the main thread. A password or code sign-in saves the returned user through
 * IContactLogic, stores the session, then reads the user's rows back, so getCurrentUser is set
 * only after readCurrentUser succeeds.
 */
package com.dallenor.core.logic.impl;

import android.content.Context;
import android.database.Cursor;

import com.dallenor.core.entity.login.CacheLoginEntity;
import com.dallenor.core.entity.user.FriendEntity;
import com.dallenor.core.entity.user.UserInfoEntity;
import com.dallenor.core.logic.IAccountLogic;
import com.dallenor.core.logic.IContactLogic;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.network.HttpRequestClient;
import com.dallenor.core.util.GsonUtil;
import com.google.gson.JsonObject;

import java.io.FileNotFoundException;
import java.util.Map;

import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.chat.provider.ITContentProvider;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;

public class AccountLogicImpl extends BaseLogic implements IAccountLogic {

    private final Context context;
    private final IContactLogic contactLogic;
    /**
     * Written by background threads in readCurrentUser and read by getCurrentUser on any thread,
     * hence volatile; it is null until a read succeeds.
     */
    private volatile FriendEntity currentUser;

    public AccountLogicImpl(Context context, HttpRequestClient httpClient, IContactLogic contactLogic) {
        super(httpClient);
        this.context = context;
        this.contactLogic = contactLogic;
    }

    @Override
    public void loadCurrentUser(final String uid, SimpleLogicCallBack<FriendEntity> callBack) {
        background(() -> readCurrentUser(uid), callBack);
    }

    private FriendEntity readCurrentUser(String uid) throws FileNotFoundException {
        // Looks up the stored account row for uid, joined with its avatar; the cursor closes when
        // the block ends.
        try (Cursor c = context.getContentResolver().query(ITContentProvider.FriendData.CONTENT_URI,
                new String[]{"user_account.uid", "user_info.avatar"}, "user_account.uid=?", new String[]{uid},
                "user_account.uid")) {
            // A null cursor or a missing row becomes a FileNotFoundException, which background
            // hands to the callback's onError.
            if (c == null || !c.moveToFirst()) {
                throw new FileNotFoundException("no stored user " + uid);
            }
            currentUser = new FriendEntity(new UserInfoEntity(c.getString(0), c.getString(1)));
            return currentUser;
        }
    }

    @Override
    public FriendEntity getCurrentUser() {
        return currentUser;
    }

    @Override
    public void signIn(final CacheLoginEntity entity, SimpleLogicCallBack<Void> callBack) {
        background(() -> {
            postJson(ProtoConstant.LOGIN_URL, entity);
            return null;
        }, callBack);
    }

    @Override
    public void signInByPassword(String phone, String password, SimpleLogicCallBack<Boolean> callBack) {
        // body returns a Map, so this picks the private Map overload that answers hasPassword, not
        // the public one taking a CacheLoginEntity.
        signIn(body("phone", phone, "password", password), callBack);
    }

    @Override
    public void signInByCode(String phone, String code, SimpleLogicCallBack<Boolean> callBack) {
        signIn(body("phone", phone, "code", code), callBack);
    }

    /** Posts the sign-in, stores the session and the user's rows, and makes the user current. */
    private void signIn(Map<String, String> body, SimpleLogicCallBack<Boolean> callBack) {
        background(() -> {
            JsonObject session = postJson(ProtoConstant.LOGIN_URL, body).getAsJsonObject("data");
            UserInfoEntity user = GsonUtil.fromJson(session.toString(), UserInfoEntity.class);
            // The user's rows are saved before readCurrentUser runs, because that read throws when
            // no row for the uid exists yet.
            contactLogic.syncSaveFriend(new FriendEntity(user));
            GSPSharedPreferences.getInstance().setSession(user.getUid(), session.get("token").getAsString());
            readCurrentUser(user.getUid());
            // The answer's data object must hold token and hasPassword; the Boolean tells the
            // caller whether the account already has a password.
            return session.get("hasPassword").getAsBoolean();
        }, callBack);
    }

    @Override
    public void getCode(String phone, SimpleLogicCallBack<Void> callBack) {
        background(() -> {
            postJson(ProtoConstant.GET_CODE_URL, body("phone", phone));
            return null;
        }, callBack);
    }

    @Override
    public void setPassword(String password, SimpleLogicCallBack<Void> callBack) {
        // The token is read on the calling thread when setPassword is called, not when the
        // background work runs.
        String token = GSPSharedPreferences.getInstance().getToken();
        background(() -> {
            postJson(ProtoConstant.ACCOUNT_URL, body("token", token, "password", password));
            return null;
        }, callBack);
    }

    @Override
    public void resetPassword(String phone, String code, String password, SimpleLogicCallBack<Void> callBack) {
        background(() -> {
            postJson(ProtoConstant.ACCOUNT_URL, body("phone", phone, "code", code, "password", password));
            return null;
        }, callBack);
    }
}
