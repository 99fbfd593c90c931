/*
 * Supplies the earnRepository field of an already built PassDetailsPreloadProvider through
 * Dagger's MembersInjector interface, reading the value from a Provider captured when the injector
 * is made.
 */
package com.galroza.rewardsapp.ui.passes.details.preload;

import com.galroza.rewardsapp.network.repositories.earn.EarnRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassDetailsPreloadProvider_MembersInjector implements MembersInjector<PassDetailsPreloadProvider> {
  private final Provider<EarnRepository> earnRepositoryProvider;

  public PassDetailsPreloadProvider_MembersInjector(
      Provider<EarnRepository> earnRepositoryProvider) {
    this.earnRepositoryProvider = earnRepositoryProvider;
  }

  public static MembersInjector<PassDetailsPreloadProvider> create(
      Provider<EarnRepository> earnRepositoryProvider) {
    return new PassDetailsPreloadProvider_MembersInjector(earnRepositoryProvider);
  }

  @Override
  public void injectMembers(PassDetailsPreloadProvider instance) {
    // get() is called on every injection, so each call to injectMembers asks the provider afresh
    // rather than reusing an earlier value.
    injectEarnRepository(instance, earnRepositoryProvider.get());
  }

  public static void injectEarnRepository(
      PassDetailsPreloadProvider instance, EarnRepository earnRepository) {
    instance.earnRepository = earnRepository;
  }
}
