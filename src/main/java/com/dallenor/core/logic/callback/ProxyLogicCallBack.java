/*
 * Wraps SimpleLogicCallBack so subclasses get outcomes through onProxySuccess and onProxyError.
 * Both outcomes are dropped once the given lifecycle reports itself destroyed.
 */
package com.dallenor.core.logic.callback;

import com.timo.support.component.lifecycle.TmLifecycleObservable;

/**
 * Hands the answer on only while the lifecycle it was given is not destroyed.
 */
public abstract class ProxyLogicCallBack<T> extends SimpleLogicCallBack<T> {

    private final TmLifecycleObservable lifecycle;

    public ProxyLogicCallBack(TmLifecycleObservable lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Final so a subclass can't skip the destroyed check; it overrides onProxySuccess instead.
     */
    @Override
    public final void onSuccess(T data) {
        if (!lifecycle.isDestroyed()) {
            onProxySuccess(data);
        }
    }

    @Override
    public final void onError(Object error) {
        if (!lifecycle.isDestroyed()) {
            onProxyError(error);
        }
    }

    protected void onProxySuccess(T data) {
    }

    protected void onProxyError(Object error) {
    }
}
