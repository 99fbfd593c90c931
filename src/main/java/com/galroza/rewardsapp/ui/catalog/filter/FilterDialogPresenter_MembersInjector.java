/*
 * Fills two fields of a FilterDialogPresenter from two Providers kept at construction.
 * injectMembers first gets a ProductsModel and stores it through injectProductModel. It then gets
 * a ResourcesModel and stores it through injectResourcesModel. Either static method can also be
 * called on its own with a ready value.
 */
package com.galroza.rewardsapp.ui.catalog.filter;

import com.galroza.rewardsapp.business.devicefiles.ResourcesModel;
import com.galroza.rewardsapp.business.product.ProductsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterDialogPresenter_MembersInjector implements MembersInjector<FilterDialogPresenter> {
  private final Provider<ProductsModel> productModelProvider;

  private final Provider<ResourcesModel> resourcesModelProvider;

  public FilterDialogPresenter_MembersInjector(Provider<ProductsModel> productModelProvider,
      Provider<ResourcesModel> resourcesModelProvider) {
    this.productModelProvider = productModelProvider;
    this.resourcesModelProvider = resourcesModelProvider;
  }

  public static MembersInjector<FilterDialogPresenter> create(
      Provider<ProductsModel> productModelProvider,
      Provider<ResourcesModel> resourcesModelProvider) {
    // Arguments are passed in the same order as the constructor parameters, products provider
    // first, so swapping them would not compile because the generic types differ.
    return new FilterDialogPresenter_MembersInjector(productModelProvider, resourcesModelProvider);
  }

  @Override
  public void injectMembers(FilterDialogPresenter instance) {
    // The products value is fetched and stored before the resources provider is asked, so if the
    // first get throws, resourcesModel stays unset.
    injectProductModel(instance, productModelProvider.get());
    injectResourcesModel(instance, resourcesModelProvider.get());
  }

  public static void injectProductModel(FilterDialogPresenter instance,
      ProductsModel productModel) {
    // The field is named productModel although its type is ProductsModel; the assignment does no
    // null check.
    instance.productModel = productModel;
  }

  public static void injectResourcesModel(FilterDialogPresenter instance,
      ResourcesModel resourcesModel) {
    instance.resourcesModel = resourcesModel;
  }
}
