/*
 * Assigns the earnRepository field of an existing ServerPassDetailsProvider by way of Dagger's
 * MembersInjector interface, with the value drawn from a Provider held since construction.
 */
package com.galroza.rewardsapp.ui.passes.details.providers;

import com.galroza.rewardsapp.network.repositories.earn.EarnRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerPassDetailsProvider_MembersInjector
    implements MembersInjector<ServerPassDetailsProvider> {
  private final Provider<EarnRepository> earnRepositoryProvider;

  public ServerPassDetailsProvider_MembersInjector(
      Provider<EarnRepository> earnRepositoryProvider) {
    this.earnRepositoryProvider = earnRepositoryProvider;
  }

  public static MembersInjector<ServerPassDetailsProvider> create(
      Provider<EarnRepository> earnRepositoryProvider) {
    return new ServerPassDetailsProvider_MembersInjector(earnRepositoryProvider);
  }

  @Override
  public void injectMembers(ServerPassDetailsProvider instance) {
    injectEarnRepository(instance, earnRepositoryProvider.get());
  }

  /**
   * Usable without an injector instance: it stores the given repository, null included, straight
   * into the field, which therefore must not be private.
   */
  public static void injectEarnRepository(
      ServerPassDetailsProvider instance, EarnRepository earnRepository) {
    instance.earnRepository = earnRepository;
  }
}
