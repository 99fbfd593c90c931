/*
 * Populates four fields of an existing EventDetailsPresenter through Dagger's MembersInjector
 * interface: products model, utils repository, basket model and points model. The constructor and
 * the static create factory take the same four providers in the same order. injectMembers pulls
 * one value from each provider and hands it to the matching static setter.
 */
package com.galroza.rewardsapp.ui.eventdetail;

import com.galroza.rewardsapp.business.basket.BasketModel;
import com.galroza.rewardsapp.business.points.PointsModel;
import com.galroza.rewardsapp.business.product.ProductsModel;
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailsPresenter_MembersInjector implements MembersInjector<EventDetailsPresenter> {
  private final Provider<ProductsModel> productModelProvider;

  private final Provider<UtilsRepository> utilsRepositoryProvider;

  private final Provider<BasketModel> basketModelProvider;

  private final Provider<PointsModel> pointsModelProvider;

  /**
   * The providers are stored without checks. A null one shows up only when injectMembers calls
   * get() on it and throws a NullPointerException.
   */
  public EventDetailsPresenter_MembersInjector(Provider<ProductsModel> productModelProvider,
      Provider<UtilsRepository> utilsRepositoryProvider,
      Provider<BasketModel> basketModelProvider, Provider<PointsModel> pointsModelProvider) {
    this.productModelProvider = productModelProvider;
    this.utilsRepositoryProvider = utilsRepositoryProvider;
    this.basketModelProvider = basketModelProvider;
    this.pointsModelProvider = pointsModelProvider;
  }

  public static MembersInjector<EventDetailsPresenter> create(
      Provider<ProductsModel> productModelProvider, 
      Provider<UtilsRepository> utilsRepositoryProvider,
      Provider<BasketModel> basketModelProvider, 
      Provider<PointsModel> pointsModelProvider) {
    return new EventDetailsPresenter_MembersInjector(productModelProvider, utilsRepositoryProvider, basketModelProvider, pointsModelProvider);
  }

  /**
   * Fields are written in the order products, utils, basket, points. If a get() throws partway,
   * the fields already written stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(EventDetailsPresenter instance) {
    injectProductModel(instance, productModelProvider.get());
    injectUtilsRepository(instance, utilsRepositoryProvider.get());
    injectBasketModel(instance, basketModelProvider.get());
    injectPointsModel(instance, pointsModelProvider.get());
  }

  /**
   * Each static setter is one field write with no null check, so passing null clears that field on
   * the presenter.
   */
  public static void injectProductModel(EventDetailsPresenter instance,
      ProductsModel productModel) {
    instance.productModel = productModel;
  }

  public static void injectUtilsRepository(EventDetailsPresenter instance,
      UtilsRepository utilsRepository) {
    instance.utilsRepository = utilsRepository;
  }

  public static void injectBasketModel(EventDetailsPresenter instance,
      BasketModel basketModel) {
    instance.basketModel = basketModel;
  }

  public static void injectPointsModel(EventDetailsPresenter instance,
      PointsModel pointsModel) {
    instance.pointsModel = pointsModel;
  }
}
