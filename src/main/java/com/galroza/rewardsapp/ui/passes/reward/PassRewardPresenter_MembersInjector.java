/*
 * Injects the earnRepository dependency into a PassRewardPresenter that already exists,
 * implementing Dagger's MembersInjector interface with a single Provider stored at construction.
 */
package com.galroza.rewardsapp.ui.passes.reward;

import com.galroza.rewardsapp.network.repositories.earn.EarnRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassRewardPresenter_MembersInjector implements MembersInjector<PassRewardPresenter> {
  private final Provider<EarnRepository> earnRepositoryProvider;

  public PassRewardPresenter_MembersInjector(Provider<EarnRepository> earnRepositoryProvider) {
    this.earnRepositoryProvider = earnRepositoryProvider;
  }

  public static MembersInjector<PassRewardPresenter> create(
      Provider<EarnRepository> earnRepositoryProvider) {
    return new PassRewardPresenter_MembersInjector(earnRepositoryProvider);
  }

  @Override
  public void injectMembers(PassRewardPresenter instance) {
    // The provider is asked for a value on each call, and the static setter then overwrites
    // whatever the presenter's field held before.
    injectEarnRepository(instance, earnRepositoryProvider.get());
  }

  public static void injectEarnRepository(PassRewardPresenter instance, EarnRepository earnRepository) {
    instance.earnRepository = earnRepository;
  }
}
