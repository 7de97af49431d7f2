/*
 * Builds every logic object once, in dependency order, and wraps each in a provider that always
 * returns that same object, so the whole application shares one instance of each. Each inject call
 * makes a fresh members injector from only the providers its target needs. The getters return the
 * same objects the injectors hand out. DaggerApplication creates the component once per process
 * and keeps it.
 */
package com.dallenor.core.component.application;

import android.content.Context;

import com.dallenor.app.ui.mvvm.viewmodel.impl.SplashViewModel;
import com.dallenor.app.ui.mvvm.viewmodel.impl.SplashViewModel_MembersInjector;
import com.dallenor.core.logic.IAccountLogic;
import com.dallenor.core.logic.IContactLogic;
import com.dallenor.core.logic.IDiscussGroupLogic;
import com.dallenor.core.logic.IPhotoWallLogic;
import com.dallenor.core.logic.IFPDataLogic;
import com.dallenor.core.logic.ILocationLogic;
import com.dallenor.core.logic.impl.AccountLogicImpl;
import com.dallenor.core.logic.impl.ContactLogicImpl;
import com.dallenor.core.logic.impl.DiscussGroupLogicImpl;
import com.dallenor.core.logic.impl.PhotoWallLogicImpl;
import com.dallenor.core.logic.impl.FPDataLogicImpl;
import com.dallenor.core.logic.impl.LocationLogicImpl;
import com.dallenor.core.logic.impl.NormalDataLogicImpl;
import com.dallenor.core.logic.push.IPushLogic;
import com.dallenor.core.logic.push.PushLogicImpl;
import com.dallenor.core.network.HttpRequestClient;
import com.lanvinor.tihochat.ui.activity.MessageActivity;
import com.lanvinor.tihochat.ui.activity.MessageActivity_MembersInjector;
import com.lanvinor.tihochat.ui.activity.TihoChatMainActivity;
import com.lanvinor.tihochat.ui.activity.TihoChatMainActivity_MembersInjector;
import com.lanvinor.tihochat.ui.fragment.HomeLocationFragment;
import com.lanvinor.tihochat.ui.fragment.HomeLocationFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The app component, written by hand in the form Dagger generates: one instance of each logic for
 * the application, handed to the members injectors through providers.
 */
public final class DaggerAppComponent implements AppComponent {

    private final Provider<HttpRequestClient> httpRequestClientProvider;
    private final Provider<IAccountLogic> accountLogicProvider;
    private final Provider<NormalDataLogicImpl> normalDataLogicProvider;
    private final Provider<IContactLogic> contactLogicProvider;
    private final Provider<IPushLogic> pushLogicProvider;
    private final Provider<IFPDataLogic> fpDataLogicProvider;
    private final Provider<ILocationLogic> locationLogicProvider;
    private final Provider<IDiscussGroupLogic> discussLogicProvider;
    private final Provider<IPhotoWallLogic> photoWallLogicProvider;

    public DaggerAppComponent(Context context) {
        // The HTTP client comes first, because the account, normal-data, location, discussion and
        // photo wall logic all take it.
        HttpRequestClient httpRequestClient = new HttpRequestClient();
        IContactLogic contactLogic = new ContactLogicImpl(context);
        // Contact logic must already exist here, since account logic takes it.
        IAccountLogic accountLogic = new AccountLogicImpl(context, httpRequestClient, contactLogic);
        NormalDataLogicImpl normalDataLogic = new NormalDataLogicImpl(httpRequestClient);
        IPushLogic pushLogic = new PushLogicImpl();
        IFPDataLogic fpDataLogic = new FPDataLogicImpl();
        // Location logic is reached only through the home location fragment's injection; it has no
        // getter.
        ILocationLogic locationLogic = new LocationLogicImpl(httpRequestClient);
        IDiscussGroupLogic discussLogic = new DiscussGroupLogicImpl(context, httpRequestClient);
        IPhotoWallLogic photoWallLogic = new PhotoWallLogicImpl(context, httpRequestClient);
        // Each provider captures a final local, so get always yields the one instance built above
        // and nothing is created lazily.
        this.httpRequestClientProvider = () -> httpRequestClient;
        this.accountLogicProvider = () -> accountLogic;
        this.normalDataLogicProvider = () -> normalDataLogic;
        this.contactLogicProvider = () -> contactLogic;
        this.pushLogicProvider = () -> pushLogic;
        this.fpDataLogicProvider = () -> fpDataLogic;
        this.locationLogicProvider = () -> locationLogic;
        this.discussLogicProvider = () -> discussLogic;
        this.photoWallLogicProvider = () -> photoWallLogic;
    }

    @Override
    public void inject(SplashViewModel splashViewModel) {
        // The injector holds only the two providers, so making a new one for each call costs
        // little.
        SplashViewModel_MembersInjector.create(accountLogicProvider, normalDataLogicProvider)
                .injectMembers(splashViewModel);
    }

    @Override
    public void inject(HomeLocationFragment fragment) {
        // The location fragment gets only normal-data and location logic.
        HomeLocationFragment_MembersInjector.create(normalDataLogicProvider, locationLogicProvider)
                .injectMembers(fragment);
    }

    @Override
    public void inject(MessageActivity activity) {
        // The message activity gets only normal-data logic.
        MessageActivity_MembersInjector.create(normalDataLogicProvider).injectMembers(activity);
    }

    @Override
    public IAccountLogic getAccountLogic() {
        return accountLogicProvider.get();
    }

    @Override
    public IDiscussGroupLogic getDiscussLogic() {
        return discussLogicProvider.get();
    }

    @Override
    public IPushLogic getPushLogic() {
        return pushLogicProvider.get();
    }

    @Override
    public IPhotoWallLogic getPhotoWallLogic() {
        return photoWallLogicProvider.get();
    }

    @Override
    public HttpRequestClient getHttpRequestClient() {
        return httpRequestClientProvider.get();
    }

    @Override
    public IContactLogic getContactLogic() {
        return contactLogicProvider.get();
    }

    @Override
    public void inject(TihoChatMainActivity activity) {
        // The main activity gets contact, push, account and data logic; this is the only place the
        // data logic is handed out.
        TihoChatMainActivity_MembersInjector.create(contactLogicProvider, pushLogicProvider, accountLogicProvider,
                fpDataLogicProvider).injectMembers(activity);
    }
}
