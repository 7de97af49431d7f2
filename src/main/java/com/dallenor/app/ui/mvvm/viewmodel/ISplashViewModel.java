/*
 * Declares what the splash screen asks of its view model: bind and unbind around its life, load
 * data and ad state, move on, and watch the login type.
 */
package com.dallenor.app.ui.mvvm.viewmodel;

import androidx.databinding.Observable;

/**
 * The splash screen's view model: ad switches, the stored session, and where to go next.
 */
public interface ISplashViewModel {

    void bind();

    void unbind();

    void initData();

    void initAdstatus();

    void nextPage();

    void addlogintypeCallback(Observable.OnPropertyChangedCallback callback);

    void removelogintypeCallback(Observable.OnPropertyChangedCallback callback);
}
