/*
 * Fills the redeemRepository field of a DealsStealsPresenter with a DealsAndStealsModel. The
 * constructor or create stores a Provider, and injectMembers takes one value from it and writes it
 * through the static injectRedeemRepository.
 */
package com.galroza.rewardsapp.ui.dealssteals;

import com.galroza.rewardsapp.business.dealssteals.DealsAndStealsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealsStealsPresenter_MembersInjector implements MembersInjector<DealsStealsPresenter> {
  /**
   * Despite its name, this provider supplies a DealsAndStealsModel, which is the type the target
   * field must accept.
   */
  private final Provider<DealsAndStealsModel> redeemRepositoryProvider;

  public DealsStealsPresenter_MembersInjector(
      Provider<DealsAndStealsModel> redeemRepositoryProvider) {
    this.redeemRepositoryProvider = redeemRepositoryProvider;
  }

  public static MembersInjector<DealsStealsPresenter> create(
      Provider<DealsAndStealsModel> redeemRepositoryProvider) {
    return new DealsStealsPresenter_MembersInjector(redeemRepositoryProvider);
  }

  @Override
  public void injectMembers(DealsStealsPresenter instance) {
    // A fresh get call is made per injection, and nothing is cached in this injector.
    injectRedeemRepository(instance, redeemRepositoryProvider.get());
  }

  public static void injectRedeemRepository(DealsStealsPresenter instance,
      DealsAndStealsModel redeemRepository) {
    // Overwrites any earlier value and stores null unchanged; the field must be non-final.
    instance.redeemRepository = redeemRepository;
  }
}
