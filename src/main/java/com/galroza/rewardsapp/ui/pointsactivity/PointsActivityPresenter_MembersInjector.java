/*
 * Populates the three repository fields of an existing PointsActivityPresenter through Dagger's
 * MembersInjector interface. One Provider per repository is kept from construction; injectMembers
 * calls get() on each in turn and passes the result to a static setter that writes the presenter's
 * field directly. The static setters can also be called on their own to set one field without
 * touching the others.
 */
package com.galroza.rewardsapp.ui.pointsactivity;

import com.galroza.rewardsapp.network.repositories.points.PointsRepository;
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsActivityPresenter_MembersInjector
    implements MembersInjector<PointsActivityPresenter> {
  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UtilsRepository> utilsRepositoryProvider;

  public PointsActivityPresenter_MembersInjector(
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UtilsRepository> utilsRepositoryProvider) {
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.utilsRepositoryProvider = utilsRepositoryProvider;
  }

  public static MembersInjector<PointsActivityPresenter> create(
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UtilsRepository> utilsRepositoryProvider) {
    return new PointsActivityPresenter_MembersInjector(
        pointsRepositoryProvider, profileRepositoryProvider, utilsRepositoryProvider);
  }

  @Override
  public void injectMembers(PointsActivityPresenter instance) {
    // Points, profile, then utils repositories are assigned in that order; if one get() throws,
    // earlier fields stay set and later ones keep their previous values.
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectUtilsRepository(instance, utilsRepositoryProvider.get());
  }

  public static void injectPointsRepository(
      PointsActivityPresenter instance, PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectProfileRepository(
      PointsActivityPresenter instance, ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  /**
   * Assigns the argument, even null, directly; the field needs package-level or wider access for
   * this line to compile.
   */
  public static void injectUtilsRepository(
      PointsActivityPresenter instance, UtilsRepository utilsRepository) {
    instance.utilsRepository = utilsRepository;
  }
}
