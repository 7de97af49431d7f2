/*
 * Wraps a user profile that is fixed at construction.
 */
package com.dallenor.core.entity.user;

/**
 * A user known to the app, with its profile.
 */
public class FriendEntity {

    private final UserInfoEntity userInfo;

    public FriendEntity(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }
}
