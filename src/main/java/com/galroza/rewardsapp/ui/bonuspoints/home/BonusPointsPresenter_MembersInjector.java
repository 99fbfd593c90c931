/*
 * Sets the PCR and utils repositories on an existing BonusPointsPresenter. Both providers are kept
 * from construction, and injectMembers reads each once and passes the value to its static setter,
 * which writes the field directly.
 */
package com.galroza.rewardsapp.ui.bonuspoints.home;

import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository;
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusPointsPresenter_MembersInjector implements MembersInjector<BonusPointsPresenter> {
  private final Provider<PcrRepository> pcrRepositoryProvider;

  private final Provider<UtilsRepository> utilsRepositoryProvider;

  /**
   * The two providers differ in type, so passing them in the wrong order fails to compile rather
   * than crossing the fields.
   */
  public BonusPointsPresenter_MembersInjector(Provider<PcrRepository> pcrRepositoryProvider,
      Provider<UtilsRepository> utilsRepositoryProvider) {
    this.pcrRepositoryProvider = pcrRepositoryProvider;
    this.utilsRepositoryProvider = utilsRepositoryProvider;
  }

  public static MembersInjector<BonusPointsPresenter> create(
      Provider<PcrRepository> pcrRepositoryProvider,
      Provider<UtilsRepository> utilsRepositoryProvider) {
    return new BonusPointsPresenter_MembersInjector(pcrRepositoryProvider, utilsRepositoryProvider);
  }

  @Override
  public void injectMembers(BonusPointsPresenter instance) {
    // The PCR repository is set before the utils repository; a failure in the second get leaves
    // the first field already assigned.
    injectPcrRepository(instance, pcrRepositoryProvider.get());
    injectUtilsRepository(instance, utilsRepositoryProvider.get());
  }

  public static void injectPcrRepository(BonusPointsPresenter instance,
      PcrRepository pcrRepository) {
    instance.pcrRepository = pcrRepository;
  }

  public static void injectUtilsRepository(BonusPointsPresenter instance,
      UtilsRepository utilsRepository) {
    instance.utilsRepository = utilsRepository;
  }
}
