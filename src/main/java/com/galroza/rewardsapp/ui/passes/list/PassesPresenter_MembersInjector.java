/*
 * Fills the earnRepository field of an existing PassesPresenter under Dagger's MembersInjector
 * interface, taking the value from the Provider passed to the constructor or to create.
 */
package com.galroza.rewardsapp.ui.passes.list;

import com.galroza.rewardsapp.network.repositories.earn.EarnRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassesPresenter_MembersInjector implements MembersInjector<PassesPresenter> {
  private final Provider<EarnRepository> earnRepositoryProvider;

  public PassesPresenter_MembersInjector(Provider<EarnRepository> earnRepositoryProvider) {
    this.earnRepositoryProvider = earnRepositoryProvider;
  }

  /**
   * Static factory that builds the same injector the public constructor does; the provider is kept
   * as passed.
   */
  public static MembersInjector<PassesPresenter> create(Provider<EarnRepository> earnRepositoryProvider) {
    return new PassesPresenter_MembersInjector(earnRepositoryProvider);
  }

  @Override
  public void injectMembers(PassesPresenter instance) {
    injectEarnRepository(instance, earnRepositoryProvider.get());
  }

  public static void injectEarnRepository(
      PassesPresenter instance, EarnRepository earnRepository) {
    instance.earnRepository = earnRepository;
  }
}
