/*
 * Fills the four logic fields of a TihoChatMainActivity from Dagger providers. create and the
 * constructor only store the providers. injectMembers then asks each provider for a value and
 * writes it through the matching static inject method, in the order contact, push, account, FP
 * data. The static methods also work alone and set one field each, which needs those fields to be
 * visible from this package.
 */
package com.lanvinor.tihochat.ui.activity;

import com.dallenor.core.logic.IAccountLogic;
import com.dallenor.core.logic.IContactLogic;
import com.dallenor.core.logic.IFPDataLogic;
import com.dallenor.core.logic.push.IPushLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TihoChatMainActivity_MembersInjector implements MembersInjector<TihoChatMainActivity> {
  private final Provider<IContactLogic> mContactLogicProvider;

  private final Provider<IPushLogic> mPushLogicProvider;

  private final Provider<IAccountLogic> mAccountLogicProvider;

  private final Provider<IFPDataLogic> mFPdataLogicProvider;

  public TihoChatMainActivity_MembersInjector(Provider<IContactLogic> mContactLogicProvider,
      Provider<IPushLogic> mPushLogicProvider, Provider<IAccountLogic> mAccountLogicProvider,
      Provider<IFPDataLogic> mFPdataLogicProvider) {
    this.mContactLogicProvider = mContactLogicProvider;
    this.mPushLogicProvider = mPushLogicProvider;
    this.mAccountLogicProvider = mAccountLogicProvider;
    this.mFPdataLogicProvider = mFPdataLogicProvider;
  }

  public static MembersInjector<TihoChatMainActivity> create(
      Provider<IContactLogic> mContactLogicProvider,
      Provider<IPushLogic> mPushLogicProvider,
      Provider<IAccountLogic> mAccountLogicProvider,
      Provider<IFPDataLogic> mFPdataLogicProvider) {
    return new TihoChatMainActivity_MembersInjector(
        mContactLogicProvider, mPushLogicProvider, mAccountLogicProvider, mFPdataLogicProvider);
  }

  @Override
  public void injectMembers(TihoChatMainActivity instance) {
    // Each injectMembers call asks every provider again, so whether two activities share an
    // instance depends on the provider's scope, not on this class.
    injectMContactLogic(instance, mContactLogicProvider.get());
    injectMPushLogic(instance, mPushLogicProvider.get());
    injectMAccountLogic(instance, mAccountLogicProvider.get());
    injectMFPdataLogic(instance, mFPdataLogicProvider.get());
  }

  public static void injectMContactLogic(
      TihoChatMainActivity instance, IContactLogic mContactLogic) {
    // A plain field write with no null check, so whatever the provider returned ends up in the
    // activity.
    instance.mContactLogic = mContactLogic;
  }

  public static void injectMPushLogic(TihoChatMainActivity instance, IPushLogic mPushLogic) {
    instance.mPushLogic = mPushLogic;
  }

  public static void injectMAccountLogic(
      TihoChatMainActivity instance, IAccountLogic mAccountLogic) {
    instance.mAccountLogic = mAccountLogic;
  }

  public static void injectMFPdataLogic(TihoChatMainActivity instance, IFPDataLogic mFPdataLogic) {
    instance.mFPdataLogic = mFPdataLogic;
  }
}
