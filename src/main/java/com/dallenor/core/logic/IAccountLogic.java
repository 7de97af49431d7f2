/*
 * Declares the account operations. All of them answer through a SimpleLogicCallBack except
 * getCurrentUser, which answers at once with the user last loaded or signed in. Signing in by
 * password or code stores the session that setPassword then works on, and signIn checks a uid and
 * token cached from an earlier start.
 */
package com.dallenor.core.logic;

import com.dallenor.core.entity.login.CacheLoginEntity;
import com.dallenor.core.entity.user.FriendEntity;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;

/**
 * The signed-in user: signing in, loading its stored record, restoring its session, and its password.
 */
public interface IAccountLogic {

    /** Reads the user's stored record, which getCurrentUser returns from then on. */
    void loadCurrentUser(String uid, SimpleLogicCallBack<FriendEntity> callBack);

    /**
     * Returns at once, without a request; its result depends on loadCurrentUser or a sign-in
     * having finished first.
     */
    FriendEntity getCurrentUser();

    /** Asks the backend whether the cached uid and token still stand. */
    void signIn(CacheLoginEntity entity, SimpleLogicCallBack<Void> callBack);

    /**
     * Signs in with phone and password: the session is stored where the next start reads it and its
     * user becomes current. Answers whether the account has a password.
     */
    void signInByPassword(String phone, String password, SimpleLogicCallBack<Boolean> callBack);

    /** Signs in, as signInByPassword, with a code sent to the phone; an unknown phone becomes a new account. */
    void signInByCode(String phone, String code, SimpleLogicCallBack<Boolean> callBack);

    /** Asks the backend to send a code to the phone. */
    void getCode(String phone, SimpleLogicCallBack<Void> callBack);

    /** Sets the password of the stored session. */
    void setPassword(String password, SimpleLogicCallBack<Void> callBack);

    /** Replaces a forgotten password, with the code sent to the phone. */
    void resetPassword(String phone, String code, String password, SimpleLogicCallBack<Void> callBack);
}
