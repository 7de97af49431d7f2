/*
 * Wraps a LifecycleOwner and reports only whether its lifecycle has reached DESTROYED.
 */
package com.timo.support.component.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle of a screen, as the logic callbacks and handlers watch it.
 */
public class TmLifecycleObservable {

    private final LifecycleOwner owner;

    public TmLifecycleObservable(LifecycleOwner owner) {
        this.owner = owner;
    }

    public boolean isDestroyed() {
        // Every other state, including created and stopped, counts as not destroyed.
        return owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }
}
