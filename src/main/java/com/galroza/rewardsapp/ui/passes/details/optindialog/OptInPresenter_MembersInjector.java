/*
 * Sets the passesModel and profileRepository fields of an existing OptInPresenter through Dagger's
 * MembersInjector interface. Providers are captured at construction, and injectMembers pulls one
 * value from each and passes it to the static setter for that field.
 */
package com.galroza.rewardsapp.ui.passes.details.optindialog;

import com.galroza.rewardsapp.business.passes.PassesModel;
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptInPresenter_MembersInjector implements MembersInjector<OptInPresenter> {
  private final Provider<PassesModel> passesModelProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public OptInPresenter_MembersInjector(
      Provider<PassesModel> passesModelProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.passesModelProvider = passesModelProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<OptInPresenter> create(
      Provider<PassesModel> passesModelProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new OptInPresenter_MembersInjector(passesModelProvider, profileRepositoryProvider);
  }

  @Override
  public void injectMembers(OptInPresenter instance) {
    // The model is assigned before the profile repository, so a failure in the second get() leaves
    // the first field already set.
    injectPassesModel(instance, passesModelProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the presenter's field must be visible within this package; a
   * null argument is stored as given.
   */
  public static void injectPassesModel(OptInPresenter instance, PassesModel passesModel) {
    instance.passesModel = passesModel;
  }

  public static void injectProfileRepository(
      OptInPresenter instance, ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
