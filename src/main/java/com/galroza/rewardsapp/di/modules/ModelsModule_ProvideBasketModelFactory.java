/*
 * Supplies a BasketModel by resolving a BasketRepository and passing it to
 * ModelsModule.provideBasketModel. get() runs provideInstance, which resolves the repository
 * provider, and then proxyProvideBasketModel, which makes the module call and rejects null. The
 * module and provider are set once in the constructor.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.basket.BasketModel;
import com.galroza.rewardsapp.network.repositories.cart.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvideBasketModelFactory implements Factory<BasketModel> {
  private final ModelsModule module;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public ModelsModule_ProvideBasketModelFactory(
      ModelsModule module, Provider<BasketRepository> basketRepositoryProvider) {
    this.module = module;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketModel get() {
    return provideInstance(module, basketRepositoryProvider);
  }

  public static ModelsModule_ProvideBasketModelFactory create(
      ModelsModule module, Provider<BasketRepository> basketRepositoryProvider) {
    return new ModelsModule_ProvideBasketModelFactory(module, basketRepositoryProvider);
  }

  public static BasketModel provideInstance(
      ModelsModule module, Provider<BasketRepository> basketRepositoryProvider) {
    // The repository is resolved when get() is called, so each call asks the provider again rather
    // than reusing an earlier repository.
    return proxyProvideBasketModel(module, basketRepositoryProvider.get());
  }

  public static BasketModel proxyProvideBasketModel(
      ModelsModule instance, BasketRepository basketRepository) {
    // A null model from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBasketModel(basketRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
