/*
 * Gives an existing EnterPurchaseDetailsPresenter its PcrRepository: create stores a provider, and
 * each injectMembers call reads one value from it and writes it into the presenter's field through
 * the static setter.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails;

import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPurchaseDetailsPresenter_MembersInjector implements MembersInjector<EnterPurchaseDetailsPresenter> {
  private final Provider<PcrRepository> pcrRepositoryProvider;

  public EnterPurchaseDetailsPresenter_MembersInjector(
      Provider<PcrRepository> pcrRepositoryProvider) {
    this.pcrRepositoryProvider = pcrRepositoryProvider;
  }

  public static MembersInjector<EnterPurchaseDetailsPresenter> create(
      Provider<PcrRepository> pcrRepositoryProvider) {
    return new EnterPurchaseDetailsPresenter_MembersInjector(pcrRepositoryProvider);
  }

  @Override
  public void injectMembers(EnterPurchaseDetailsPresenter instance) {
    injectPcrRepository(instance, pcrRepositoryProvider.get());
  }

  public static void injectPcrRepository(EnterPurchaseDetailsPresenter instance,
      PcrRepository pcrRepository) {
    // Direct field write with no check, so null is stored as given and the field must not be
    // private.
    instance.pcrRepository = pcrRepository;
  }
}
