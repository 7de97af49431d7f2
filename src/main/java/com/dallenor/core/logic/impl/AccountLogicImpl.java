package com.dallenor.core.logic.impl;

import android.content.Context;
import android.database.Cursor;

import com.dallenor.core.entity.login.CacheLoginEntity;
import com.dallenor.core.entity.user.FriendEntity;
import com.dallenor.core.entity.user.UserInfoEntity;
import com.dallenor.core.logic.IAccountLogic;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.network.HttpRequestClient;

import java.io.FileNotFoundException;

import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.chat.provider.ITContentProvider;

public class AccountLogicImpl extends BaseLogic implements IAccountLogic {

    private final Context context;
    private volatile FriendEntity currentUser;

    public AccountLogicImpl(Context context, HttpRequestClient httpClient) {
        super(httpClient);
        this.context = context;
    }

    @Override
    public void loadCurrentUser(final String uid, SimpleLogicCallBack<FriendEntity> callBack) {
        background(() -> {
            try (Cursor c = context.getContentResolver().query(ITContentProvider.FriendData.CONTENT_URI,
                    new String[]{"user_account.uid", "user_info.avatar"}, "user_account.uid=?", new String[]{uid},
                    "user_account.uid")) {
                if (c == null || !c.moveToFirst()) {
                    throw new FileNotFoundException("no stored user " + uid);
                }
                currentUser = new FriendEntity(new UserInfoEntity(c.getString(0), c.getString(1)));
                return currentUser;
            }
        }, callBack);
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
}
