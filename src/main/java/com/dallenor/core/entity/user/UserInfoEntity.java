/*
 * A user profile: uid and avatar are fixed at construction, and the nickname and display name are
 * read through getters.
 */
package com.dallenor.core.entity.user;

/**
 * A user's profile as stored in user_info.
 */
public class UserInfoEntity {

    private final String uid;
    private final String avatar;
    private String nickName;
    private String displayName;

    public UserInfoEntity(String uid, String avatar) {
        this.uid = uid;
        this.avatar = avatar;
    }

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
