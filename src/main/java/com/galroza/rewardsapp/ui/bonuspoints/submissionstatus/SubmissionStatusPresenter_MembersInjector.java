/*
 * Sets the PcrRepository field on an existing SubmissionStatusPresenter: create wraps the
 * provider, and injectMembers reads it once per call and hands the value to the static setter.
 */
package com.galroza.rewardsapp.ui.bonuspoints.submissionstatus;

import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmissionStatusPresenter_MembersInjector implements MembersInjector<SubmissionStatusPresenter> {
  private final Provider<PcrRepository> pcrRepositoryProvider;

  public SubmissionStatusPresenter_MembersInjector(Provider<PcrRepository> pcrRepositoryProvider) {
    this.pcrRepositoryProvider = pcrRepositoryProvider;
  }

  public static MembersInjector<SubmissionStatusPresenter> create(
      Provider<PcrRepository> pcrRepositoryProvider) {
    return new SubmissionStatusPresenter_MembersInjector(pcrRepositoryProvider);
  }

  @Override
  public void injectMembers(SubmissionStatusPresenter instance) {
    injectPcrRepository(instance, pcrRepositoryProvider.get());
  }

  /**
   * Public and static, so a caller can set this field directly without a provider; the value, even
   * null, is assigned as is.
   */
  public static void injectPcrRepository(SubmissionStatusPresenter instance,
      PcrRepository pcrRepository) {
    instance.pcrRepository = pcrRepository;
  }
}
