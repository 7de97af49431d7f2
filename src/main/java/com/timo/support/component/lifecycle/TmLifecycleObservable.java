package com.timo.support.component.lifecycle;

/**
 * The lifecycle of a screen, as the logic callbacks watch it.
 */
public class TmLifecycleObservable {
}
