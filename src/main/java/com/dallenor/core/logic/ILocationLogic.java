/*
 * Declares the one asynchronous call that loads a bound device's current location, answered
 * through a SimpleLogicCallBack.
 */
package com.dallenor.core.logic;

import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.lanvinor.tihochat.entity.CurrentLocation;

/**
 * Where the bound device is.
 */
public interface ILocationLogic {

    void asyncLoadCurrentLocation(String bindToken, String token, String type,
            SimpleLogicCallBack<CurrentLocation> callBack);
}
