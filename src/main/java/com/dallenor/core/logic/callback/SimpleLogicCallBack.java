/*
 * Base callback that logic calls report to; subclasses override only the outcome they need.
 */
package com.dallenor.core.logic.callback;

/**
 * The answer of a logic call; both outcomes do nothing unless overridden.
 */
public class SimpleLogicCallBack<T> {

    public void onSuccess(T data) {
    }

    public void onError(Object error) {
    }
}
