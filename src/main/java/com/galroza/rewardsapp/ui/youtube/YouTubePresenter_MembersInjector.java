/*
 * Gives an existing YouTubePresenter its earn-activities repository. create stores a single Dagger
 * provider, and injectMembers reads it once per call and passes the value to the static setter,
 * which writes the presenter field.
 */
package com.galroza.rewardsapp.ui.youtube;

import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YouTubePresenter_MembersInjector implements MembersInjector<YouTubePresenter> {
  private final Provider<EarnActivitiesRepository> earnActivitiesRepositoryProvider;

  public YouTubePresenter_MembersInjector(
      Provider<EarnActivitiesRepository> earnActivitiesRepositoryProvider) {
    this.earnActivitiesRepositoryProvider = earnActivitiesRepositoryProvider;
  }

  public static MembersInjector<YouTubePresenter> create(
      Provider<EarnActivitiesRepository> earnActivitiesRepositoryProvider) {
    return new YouTubePresenter_MembersInjector(earnActivitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(YouTubePresenter instance) {
    injectEarnActivitiesRepository(instance, earnActivitiesRepositoryProvider.get());
  }

  /**
   * Can be used on its own to set the field without a provider, for example with a test double.
   */
  public static void injectEarnActivitiesRepository(
      YouTubePresenter instance, EarnActivitiesRepository earnActivitiesRepository) {
    instance.earnActivitiesRepository = earnActivitiesRepository;
  }
}
