/*
 * Gives an existing ItemDetailsAdapter its PcrRepository; the adapter is filled the same way as
 * the presenters, with injectMembers reading the provider once and the static setter writing the
 * field.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails;

import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailsAdapter_MembersInjector implements MembersInjector<ItemDetailsAdapter> {
  private final Provider<PcrRepository> pcrRepositoryProvider;

  public ItemDetailsAdapter_MembersInjector(Provider<PcrRepository> pcrRepositoryProvider) {
    this.pcrRepositoryProvider = pcrRepositoryProvider;
  }

  public static MembersInjector<ItemDetailsAdapter> create(
      Provider<PcrRepository> pcrRepositoryProvider) {
    return new ItemDetailsAdapter_MembersInjector(pcrRepositoryProvider);
  }

  @Override
  public void injectMembers(ItemDetailsAdapter instance) {
    // Nothing is fetched before this call, since only the provider is stored at construction.
    injectPcrRepository(instance, pcrRepositoryProvider.get());
  }

  public static void injectPcrRepository(ItemDetailsAdapter instance,
      PcrRepository pcrRepository) {
    instance.pcrRepository = pcrRepository;
  }
}
