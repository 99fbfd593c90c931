/*
 * Sets the resourcesModel field of an existing PointsFilterPresenter via Dagger's MembersInjector
 * interface, using a Provider captured when the injector is built.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter;

import com.galroza.rewardsapp.business.devicefiles.ResourcesModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsFilterPresenter_MembersInjector
    implements MembersInjector<PointsFilterPresenter> {
  private final Provider<ResourcesModel> resourcesModelProvider;

  public PointsFilterPresenter_MembersInjector(Provider<ResourcesModel> resourcesModelProvider) {
    this.resourcesModelProvider = resourcesModelProvider;
  }

  public static MembersInjector<PointsFilterPresenter> create(
      Provider<ResourcesModel> resourcesModelProvider) {
    return new PointsFilterPresenter_MembersInjector(resourcesModelProvider);
  }

  @Override
  public void injectMembers(PointsFilterPresenter instance) {
    // Each injection calls get() afresh and replaces any value already in the presenter's field.
    injectResourcesModel(instance, resourcesModelProvider.get());
  }

  /**
   * Stores the given model as is, null included, and can be called without creating an injector.
   */
  public static void injectResourcesModel(
      PointsFilterPresenter instance, ResourcesModel resourcesModel) {
    instance.resourcesModel = resourcesModel;
  }
}
