package com.dallenor.core.logic;

import com.dallenor.core.entity.login.CacheLoginEntity;
import com.dallenor.core.entity.user.FriendEntity;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;

/**
 * The signed-in user: loading its stored record and restoring its session.
 */
public interface IAccountLogic {

    /** Reads the user's stored record, which getCurrentUser returns from then on. */
    void loadCurrentUser(String uid, SimpleLogicCallBack<FriendEntity> callBack);

    FriendEntity getCurrentUser();

    /** Asks the backend whether the cached uid and token still stand. */
    void signIn(CacheLoginEntity entity, SimpleLogicCallBack<Void> callBack);
}
