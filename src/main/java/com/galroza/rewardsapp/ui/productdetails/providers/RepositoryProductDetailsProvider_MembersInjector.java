/*
 * Gives a repository-backed product details provider its ProductsModel through field assignment,
 * as a Dagger MembersInjector that holds one Provider.
 */
package com.galroza.rewardsapp.ui.productdetails.providers;

import com.galroza.rewardsapp.business.product.ProductsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryProductDetailsProvider_MembersInjector implements MembersInjector<RepositoryProductDetailsProvider> {
  /**
   * This Provider yields a ProductsModel even though it is named for a repository, and its value
   * fills the object's productRepository field. Renaming either side also means updating
   * injectProductRepository.
   */
  private final Provider<ProductsModel> productRepositoryProvider;

  public RepositoryProductDetailsProvider_MembersInjector(
      Provider<ProductsModel> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<RepositoryProductDetailsProvider> create(
      Provider<ProductsModel> productRepositoryProvider) {
    return new RepositoryProductDetailsProvider_MembersInjector(productRepositoryProvider);
  }

  @Override
  public void injectMembers(RepositoryProductDetailsProvider instance) {
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  public static void injectProductRepository(
      RepositoryProductDetailsProvider instance,
      ProductsModel productRepository) {
    // The field must stay non-private and non-final, because it is written from outside its class.
    instance.productRepository = productRepository;
  }
}
