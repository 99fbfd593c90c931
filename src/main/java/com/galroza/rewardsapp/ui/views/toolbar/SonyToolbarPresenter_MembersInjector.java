/*
 * Fills three fields of an already built SonyToolbarPresenter from Dagger providers. The
 * constructor and create only store the providers. injectMembers then takes one value from each
 * provider, in the order points, basket, sfmc, and hands it to a static setter that writes the
 * presenter field directly. Each static setter can also be called alone to set one field.
 */
package com.galroza.rewardsapp.ui.views.toolbar;

import com.galroza.rewardsapp.business.basket.BasketModel;
import com.galroza.rewardsapp.business.points.PointsModel;
import com.galroza.rewardsapp.business.sfmc.SFMCModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SonyToolbarPresenter_MembersInjector implements MembersInjector<SonyToolbarPresenter> {
  private final Provider<PointsModel> pointsModelProvider;

  private final Provider<BasketModel> basketModelProvider;

  private final Provider<SFMCModel> sfmcModelProvider;

  /**
   * The providers are only kept here, so no dependency is requested until injectMembers runs.
   */
  public SonyToolbarPresenter_MembersInjector(
      Provider<PointsModel> pointsModelProvider, 
      Provider<BasketModel> basketModelProvider, 
      Provider<SFMCModel> sfmcModelProvider) {
    this.pointsModelProvider = pointsModelProvider;
    this.basketModelProvider = basketModelProvider;
    this.sfmcModelProvider = sfmcModelProvider;
  }

  public static MembersInjector<SonyToolbarPresenter> create(
      Provider<PointsModel> pointsModelProvider, 
      Provider<BasketModel> basketModelProvider, 
      Provider<SFMCModel> sfmcModelProvider) {
    return new SonyToolbarPresenter_MembersInjector(
        pointsModelProvider, basketModelProvider, sfmcModelProvider);
  }

  /**
   * Each call asks every provider again, so whether the same object is reused depends on that
   * provider, not on this class.
   */
  @Override
  public void injectMembers(SonyToolbarPresenter instance) {
    injectPointsModel(instance, pointsModelProvider.get());
    injectBasketModel(instance, basketModelProvider.get());
    injectSfmcModel(instance, sfmcModelProvider.get());
  }

  public static void injectPointsModel(
      SonyToolbarPresenter instance, PointsModel pointsModel) {
    instance.pointsModel = pointsModel;
  }

  public static void injectBasketModel(
      SonyToolbarPresenter instance, BasketModel basketModel) {
    instance.basketModel = basketModel;
  }

  public static void injectSfmcModel(
      SonyToolbarPresenter instance, SFMCModel sfmcModel) {
    instance.sfmcModel = sfmcModel;
  }
}
