/*
 * Dagger members injector for MessageActivity. create wraps a provider; injectMembers asks that
 * provider for a NormalDataLogicImpl on every call and writes it into the activity's
 * normalDataLogic field.
 */
package com.lanvinor.tihochat.ui.activity;

import com.dallenor.core.logic.impl.NormalDataLogicImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns MessageActivity's logic field from its provider.
 */
public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<NormalDataLogicImpl> normalDataLogicProvider;

  public MessageActivity_MembersInjector(Provider<NormalDataLogicImpl> normalDataLogicProvider) {
    this.normalDataLogicProvider = normalDataLogicProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<NormalDataLogicImpl> normalDataLogicProvider) {
    return new MessageActivity_MembersInjector(normalDataLogicProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // This fetches from the provider on each call, so whether instances are shared depends on the
    // provider's scope, not on this class.
    injectNormalDataLogic(instance, normalDataLogicProvider.get());
  }

  public static void injectNormalDataLogic(MessageActivity instance,
      NormalDataLogicImpl normalDataLogic) {
    instance.normalDataLogic = normalDataLogic;
  }
}
