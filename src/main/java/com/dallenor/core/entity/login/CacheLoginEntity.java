/*
 * The stored uid and token, public and final, that signIn sends to restore a session.
 */
package com.dallenor.core.entity.login;

/**
 * The uid and token kept from the last sign-in, sent to restore the session.
 */
public class CacheLoginEntity {

    public final String uid;
    public final String token;

    public CacheLoginEntity(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }
}
