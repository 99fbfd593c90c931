/*
 * Supplies the resourceModel field of an existing TimeSortOption through Dagger's MembersInjector
 * interface, from a Provider of ResourcesModel held since construction.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter;

import com.galroza.rewardsapp.business.devicefiles.ResourcesModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSortOption_MembersInjector implements MembersInjector<TimeSortOption> {
  private final Provider<ResourcesModel> resourceModelProvider;

  public TimeSortOption_MembersInjector(Provider<ResourcesModel> resourceModelProvider) {
    this.resourceModelProvider = resourceModelProvider;
  }

  public static MembersInjector<TimeSortOption> create(
      Provider<ResourcesModel> resourceModelProvider) {
    return new TimeSortOption_MembersInjector(resourceModelProvider);
  }

  @Override
  public void injectMembers(TimeSortOption instance) {
    // get() runs on every call, so injecting the same option twice replaces the first value with
    // whatever the provider yields next.
    injectResourceModel(instance, resourceModelProvider.get());
  }

  public static void injectResourceModel(
      TimeSortOption instance, ResourcesModel resourceModel) {
    instance.resourceModel = resourceModel;
  }
}
