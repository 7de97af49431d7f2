/*
 * Dagger members injector for HomeLocationFragment. It holds one provider per injected field.
 * injectMembers pulls a NormalDataLogicImpl and an ILocationLogic and writes them into the
 * fragment's normalDataLogic and mLocationLogic fields.
 */
package com.lanvinor.tihochat.ui.fragment;

import com.dallenor.core.logic.ILocationLogic;
import com.dallenor.core.logic.impl.NormalDataLogicImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns HomeLocationFragment's two logic fields from their providers.
 */
public final class HomeLocationFragment_MembersInjector implements MembersInjector<HomeLocationFragment> {
  private final Provider<NormalDataLogicImpl> normalDataLogicProvider;

  private final Provider<ILocationLogic> mLocationLogicProvider;

  public HomeLocationFragment_MembersInjector(Provider<NormalDataLogicImpl> normalDataLogicProvider,
      Provider<ILocationLogic> mLocationLogicProvider) {
    this.normalDataLogicProvider = normalDataLogicProvider;
    this.mLocationLogicProvider = mLocationLogicProvider;
  }

  public static MembersInjector<HomeLocationFragment> create(
      Provider<NormalDataLogicImpl> normalDataLogicProvider,
      Provider<ILocationLogic> mLocationLogicProvider) {
    return new HomeLocationFragment_MembersInjector(normalDataLogicProvider, mLocationLogicProvider);
  }

  @Override
  public void injectMembers(HomeLocationFragment instance) {
    // Each call pulls fresh values from both providers in field order; whether these are new
    // instances depends on the providers' scopes.
    injectNormalDataLogic(instance, normalDataLogicProvider.get());
    injectMLocationLogic(instance, mLocationLogicProvider.get());
  }

  /**
   * Each static inject method writes a single field, so one field can be set without touching the
   * other provider.
   */
  public static void injectNormalDataLogic(HomeLocationFragment instance,
      NormalDataLogicImpl normalDataLogic) {
    instance.normalDataLogic = normalDataLogic;
  }

  public static void injectMLocationLogic(HomeLocationFragment instance,
      ILocationLogic mLocationLogic) {
    instance.mLocationLogic = mLocationLogic;
  }
}
