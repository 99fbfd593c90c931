/*
 * Supplies a DealsAndStealsModel by resolving a RedeemRepository and a ContentRepository and
 * passing them to ModelsModule.provideDealsStealsModel. get() runs provideInstance, which resolves
 * both providers, and then proxyProvideDealsStealsModel, which makes the module call and throws a
 * NullPointerException on null. The module and providers are set once in the constructor, and no
 * model is cached.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.dealssteals.DealsAndStealsModel;
import com.galroza.rewardsapp.network.repositories.content.ContentRepository;
import com.galroza.rewardsapp.network.repositories.redeem.RedeemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvideDealsStealsModelFactory implements Factory<DealsAndStealsModel> {
  private final ModelsModule module;

  private final Provider<RedeemRepository> redeemRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * The redeem provider comes before the content provider in every signature here, and that order
   * holds through to the module call. The two types differ, so a swap would not compile.
   */
  public ModelsModule_ProvideDealsStealsModelFactory(
      ModelsModule module,
      Provider<RedeemRepository> redeemRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.module = module;
    this.redeemRepositoryProvider = redeemRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public DealsAndStealsModel get() {
    return provideInstance(module, redeemRepositoryProvider, contentRepositoryProvider);
  }

  public static ModelsModule_ProvideDealsStealsModelFactory create(
      ModelsModule module,
      Provider<RedeemRepository> redeemRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new ModelsModule_ProvideDealsStealsModelFactory(module, redeemRepositoryProvider, contentRepositoryProvider);
  }

  public static DealsAndStealsModel provideInstance(
      ModelsModule module,
      Provider<RedeemRepository> redeemRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    // The redeem repository is resolved first. If its provider throws, the content repository is
    // never requested.
    return proxyProvideDealsStealsModel(module, redeemRepositoryProvider.get(), contentRepositoryProvider.get());
  }

  public static DealsAndStealsModel proxyProvideDealsStealsModel(
      ModelsModule instance,
      RedeemRepository redeemRepository,
      ContentRepository contentRepository) {
    // A null model from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDealsStealsModel(redeemRepository, contentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
