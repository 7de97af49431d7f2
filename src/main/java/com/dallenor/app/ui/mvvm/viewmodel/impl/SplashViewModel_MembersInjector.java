/*
 * Fills SplashViewModel's account and normal-data logic fields from providers, in the pattern
 * Dagger generates. The component calls create with its providers, then injectMembers on each view
 * model. The static inject methods write the fields directly, so those fields must be visible from
 * this package.
 */
package com.dallenor.app.ui.mvvm.viewmodel.impl;

import com.dallenor.core.logic.IAccountLogic;
import com.dallenor.core.logic.impl.NormalDataLogicImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns SplashViewModel's two logic fields from their providers.
 */
public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<IAccountLogic> accountLogicProvider;

  private final Provider<NormalDataLogicImpl> normalDataLogicProvider;

  public SplashViewModel_MembersInjector(Provider<IAccountLogic> accountLogicProvider,
      Provider<NormalDataLogicImpl> normalDataLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.normalDataLogicProvider = normalDataLogicProvider;
  }

  public static MembersInjector<SplashViewModel> create(Provider<IAccountLogic> accountLogicProvider,
      Provider<NormalDataLogicImpl> normalDataLogicProvider) {
    return new SplashViewModel_MembersInjector(accountLogicProvider, normalDataLogicProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Each call asks the providers afresh; the component's providers return the same shared
    // instances every time.
    injectAccountLogic(instance, accountLogicProvider.get());
    injectNormalDataLogic(instance, normalDataLogicProvider.get());
  }

  public static void injectAccountLogic(SplashViewModel instance, IAccountLogic accountLogic) {
    instance.accountLogic = accountLogic;
  }

  public static void injectNormalDataLogic(SplashViewModel instance,
      NormalDataLogicImpl normalDataLogic) {
    instance.normalDataLogic = normalDataLogic;
  }
}
