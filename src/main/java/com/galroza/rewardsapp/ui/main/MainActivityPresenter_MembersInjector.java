/*
 * Assigns a PointsModel from a stored provider to the pointsModel field of an already built
 * MainActivityPresenter, through Dagger's MembersInjector interface.
 */
package com.galroza.rewardsapp.ui.main;

import com.galroza.rewardsapp.business.points.PointsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityPresenter_MembersInjector implements MembersInjector<MainActivityPresenter> {
  private final Provider<PointsModel> pointsModelProvider;

  public MainActivityPresenter_MembersInjector(Provider<PointsModel> pointsModelProvider) {
    this.pointsModelProvider = pointsModelProvider;
  }

  public static MembersInjector<MainActivityPresenter> create(
      Provider<PointsModel> pointsModelProvider) {
    return new MainActivityPresenter_MembersInjector(pointsModelProvider);
  }

  /**
   * Each call fetches from the provider again and overwrites the field. Before the first call the
   * field is unset, so the presenter's constructor cannot rely on it.
   */
  @Override
  public void injectMembers(MainActivityPresenter instance) {
    injectPointsModel(instance, pointsModelProvider.get());
  }

  public static void injectPointsModel(MainActivityPresenter instance,
      PointsModel pointsModel) {
    instance.pointsModel = pointsModel;
  }
}
