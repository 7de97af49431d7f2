/*
 * Gives the fragment a lifecycle observable, made on first request and reused after that.
 */
package com.dallenor.core.component.fragment;

import androidx.fragment.app.Fragment;

import com.timo.support.component.lifecycle.TmLifecycleObservable;

/**
 * A fragment whose lifecycle the logic callbacks can watch.
 */
public class BaseFragment extends Fragment {

    private TmLifecycleObservable lifecycleObservable;

    public TmLifecycleObservable getLifecycleObservable() {
        // Created lazily, once per fragment, so every caller watches the same observable.
        if (lifecycleObservable == null) {
            lifecycleObservable = new TmLifecycleObservable(this);
        }
        return lifecycleObservable;
    }
}
