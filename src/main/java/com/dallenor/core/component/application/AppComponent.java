/*
 * The object graph's contract. Four inject methods fill the fields of the splash view model, the
 * main activity, the home location fragment and the message activity. Six getters hand the shared
 * logic objects and the HTTP client to code that is not injected.
 */
package com.dallenor.core.component.application;

import com.dallenor.app.ui.mvvm.viewmodel.impl.SplashViewModel;
import com.dallenor.core.logic.IAccountLogic;
import com.dallenor.core.logic.IContactLogic;
import com.dallenor.core.logic.IDiscussGroupLogic;
import com.dallenor.core.logic.IPhotoWallLogic;
import com.dallenor.core.logic.push.IPushLogic;
import com.dallenor.core.network.HttpRequestClient;
import com.lanvinor.tihochat.ui.fragment.HomeLocationFragment;
import com.lanvinor.tihochat.ui.activity.MessageActivity;
import com.lanvinor.tihochat.ui.activity.TihoChatMainActivity;

/**
 * The app's object graph: what it injects and what it hands out.
 */
public interface AppComponent {

    void inject(SplashViewModel splashViewModel);

    void inject(TihoChatMainActivity activity);

    void inject(HomeLocationFragment fragment);

    void inject(MessageActivity activity);

    IContactLogic getContactLogic();

    IAccountLogic getAccountLogic();

    IDiscussGroupLogic getDiscussLogic();

    IPushLogic getPushLogic();

    IPhotoWallLogic getPhotoWallLogic();

    HttpRequestClient getHttpRequestClient();
}
