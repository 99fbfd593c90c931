/*
 * Sets the single PcrRepository field of an existing SummaryPresenter: create wraps the provider,
 * and injectMembers reads one value from it and stores it through the static setter.
 */
package com.galroza.rewardsapp.ui.bonuspoints.presubmission;

import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryPresenter_MembersInjector implements MembersInjector<SummaryPresenter> {
  private final Provider<PcrRepository> pcrRepositoryProvider;

  public SummaryPresenter_MembersInjector(Provider<PcrRepository> pcrRepositoryProvider) {
    this.pcrRepositoryProvider = pcrRepositoryProvider;
  }

  public static MembersInjector<SummaryPresenter> create(
      Provider<PcrRepository> pcrRepositoryProvider) {
    return new SummaryPresenter_MembersInjector(pcrRepositoryProvider);
  }

  @Override
  public void injectMembers(SummaryPresenter instance) {
    // The provider is read on each call, so injecting twice stores whatever it returns the second
    // time.
    injectPcrRepository(instance, pcrRepositoryProvider.get());
  }

  public static void injectPcrRepository(SummaryPresenter instance, PcrRepository pcrRepository) {
    instance.pcrRepository = pcrRepository;
  }
}
