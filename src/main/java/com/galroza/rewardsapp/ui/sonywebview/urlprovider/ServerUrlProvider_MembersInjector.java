/*
 * Sets the utilsRepository field of a ServerUrlProvider through Dagger's MembersInjector contract.
 * The constructor or create stores a Provider. injectMembers then fetches one UtilsRepository from
 * it and passes it to the static injectUtilsRepository, which assigns the field directly.
 */
package com.galroza.rewardsapp.ui.sonywebview.urlprovider;

import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerUrlProvider_MembersInjector implements MembersInjector<ServerUrlProvider> {
  private final Provider<UtilsRepository> utilsRepositoryProvider;

  public ServerUrlProvider_MembersInjector(Provider<UtilsRepository> utilsRepositoryProvider) {
    this.utilsRepositoryProvider = utilsRepositoryProvider;
  }

  public static MembersInjector<ServerUrlProvider> create(
      Provider<UtilsRepository> utilsRepositoryProvider) {
    return new ServerUrlProvider_MembersInjector(utilsRepositoryProvider);
  }

  @Override
  public void injectMembers(ServerUrlProvider instance) {
    // The provider is queried on every call, so each injection takes whatever the provider yields
    // at that moment. A null result is assigned as is.
    injectUtilsRepository(instance, utilsRepositoryProvider.get());
  }

  public static void injectUtilsRepository(
      ServerUrlProvider instance, UtilsRepository utilsRepository) {
    instance.utilsRepository = utilsRepository;
  }
}
