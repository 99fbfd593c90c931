/*
 * Yields a ProductsModel wrapping a ProductsRepository via ModelsModule.provideProductsModel. A
 * call to get moves through provideInstance, which obtains the repository from its provider, to
 * proxyProvideProductsModel, which builds the model and refuses to return null.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.product.ProductsModel;
import com.galroza.rewardsapp.network.repositories.productrepository.ProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvideProductsModelFactory implements Factory<ProductsModel> {
  private final ModelsModule module;

  /**
   * Kept as a Provider so the ProductsRepository is resolved lazily, per request, not at
   * construction.
   */
  private final Provider<ProductsRepository> productsRepositoryProvider;

  public ModelsModule_ProvideProductsModelFactory(
      ModelsModule module,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public ProductsModel get() {
    return provideInstance(module, productsRepositoryProvider);
  }

  public static ModelsModule_ProvideProductsModelFactory create(
      ModelsModule module,
      Provider<ProductsRepository> productsRepositoryProvider) {
    // The static create lets a component wire this factory without calling the constructor
    // directly; it adds no logic beyond it.
    return new ModelsModule_ProvideProductsModelFactory(module, productsRepositoryProvider);
  }

  public static ProductsModel provideInstance(
      ModelsModule module,
      Provider<ProductsRepository> productsRepositoryProvider) {
    // Resolves the repository now; the module method receives a concrete instance, never the
    // provider.
    return proxyProvideProductsModel(module, productsRepositoryProvider.get());
  }

  public static ProductsModel proxyProvideProductsModel(ModelsModule module, ProductsRepository repository) {
    // A null ProductsModel from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideProductsModel(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
