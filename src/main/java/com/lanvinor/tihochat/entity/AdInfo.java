/*
 * Holds an ad's start and expiry times as plain values, read only through getters.
 */
package com.lanvinor.tihochat.entity;

/**
 * An ad's showing window, in milliseconds.
 */
public class AdInfo {

    private long startdate;
    private long expiredate;

    public long getStartdate() {
        return startdate;
    }

    public long getExpiredate() {
        return expiredate;
    }
}
