/*
 * A process-wide bus on one publish subject. subscribe returns a Subscription that the caller ends
 * by unsubscribing. post delivers only to current subscribers and keeps nothing for later ones.
 */
package com.dallenor.core.common.rxbus;

import com.dallenor.core.common.rxbus.entity.BusData;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The app's event bus: every subscriber gets each event posted after it subscribed, on the
 * posting thread.
 */
public class RxBus {

    /**
     * The serialized wrapper lets several threads call post without interleaving onNext calls.
     */
    private static final Subject<BusData, BusData> BUS = new SerializedSubject<>(PublishSubject.<BusData>create());

    public static Subscription subscribe(Action1<BusData> action) {
        return BUS.subscribe(action);
    }

    public static void post(BusData data) {
        BUS.onNext(data);
    }
}
