/*
 * Holds its container until unbind; bind runs onAttach, and getContainer returns null after
 * unbind.
 */
package com.dallenor.core.mvvm;

/**
 * A view model bound to the screen that contains it.
 */
public abstract class ViewModel<T> {

    private T container;

    public ViewModel(T container) {
        this.container = container;
    }

    /**
     * Subclasses do their setup in onAttach, which runs on each bind.
     */
    public void bind() {
        onAttach();
    }

    public void unbind() {
        container = null;
    }

    public T getContainer() {
        return container;
    }

    protected abstract void onAttach();
}
