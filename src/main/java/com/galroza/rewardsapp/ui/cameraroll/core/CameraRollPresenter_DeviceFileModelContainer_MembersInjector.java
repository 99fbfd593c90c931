/*
 * Fills the resourcesModel field of a CameraRollPresenter.DeviceFileModelContainer. The
 * constructor or create keeps a Provider, and each injectMembers call takes one ResourcesModel
 * from it. That value is passed to the static injectResourcesModel, which a caller can also use
 * directly with a value it already has.
 */
package com.galroza.rewardsapp.ui.cameraroll.core;

import com.galroza.rewardsapp.business.devicefiles.ResourcesModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraRollPresenter_DeviceFileModelContainer_MembersInjector implements MembersInjector<CameraRollPresenter.DeviceFileModelContainer> {
  /**
   * The provider is only asked for a value inside injectMembers, not when the injector is built,
   * so no ResourcesModel is requested until an instance is filled in.
   */
  private final Provider<ResourcesModel> resourcesModelProvider;

  public CameraRollPresenter_DeviceFileModelContainer_MembersInjector(Provider<ResourcesModel> resourcesModelProvider) {
    this.resourcesModelProvider = resourcesModelProvider;
  }

  public static MembersInjector<CameraRollPresenter.DeviceFileModelContainer> create(Provider<ResourcesModel> resourcesModelProvider) {
    return new CameraRollPresenter_DeviceFileModelContainer_MembersInjector(resourcesModelProvider);
  }

  @Override
  public void injectMembers(CameraRollPresenter.DeviceFileModelContainer instance) {
    injectResourcesModel(instance, resourcesModelProvider.get());
  }

  public static void injectResourcesModel(CameraRollPresenter.DeviceFileModelContainer instance,
      ResourcesModel resourcesModel) {
    // The field is written directly, so resourcesModel must be visible from this package and must
    // not be final; a null argument is stored unchanged.
    instance.resourcesModel = resourcesModel;
  }
}
