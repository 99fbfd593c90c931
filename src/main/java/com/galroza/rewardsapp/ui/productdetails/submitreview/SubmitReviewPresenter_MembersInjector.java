/*
 * Writes the two repositories of a review-submission presenter into its fields after construction,
 * as a Dagger MembersInjector. The constructor and create only keep the Providers. injectMembers
 * later asks each Provider once and passes the result to the matching static setter, with the
 * bazaar repository first and the earn activities repository second.
 */
package com.galroza.rewardsapp.ui.productdetails.submitreview;

import com.galroza.rewardsapp.network.repositories.bazaar.BazaarRepository;
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitReviewPresenter_MembersInjector
    implements MembersInjector<SubmitReviewPresenter> {
  private final Provider<BazaarRepository> bazaarRepositoryProvider;

  private final Provider<EarnActivitiesRepository> earnActivitiesRepositoryProvider;

  public SubmitReviewPresenter_MembersInjector(
      Provider<BazaarRepository> bazaarRepositoryProvider,
      Provider<EarnActivitiesRepository> earnActivitiesRepositoryProvider) {
    this.bazaarRepositoryProvider = bazaarRepositoryProvider;
    this.earnActivitiesRepositoryProvider = earnActivitiesRepositoryProvider;
  }

  public static MembersInjector<SubmitReviewPresenter> create(
      Provider<BazaarRepository> bazaarRepositoryProvider,
      Provider<EarnActivitiesRepository> earnActivitiesRepositoryProvider) {
    return new SubmitReviewPresenter_MembersInjector(
        bazaarRepositoryProvider, earnActivitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(SubmitReviewPresenter instance) {
    // If bazaarRepositoryProvider.get() throws, the earn activities field is never set, because
    // the second call is not reached.
    injectBazaarRepository(instance, bazaarRepositoryProvider.get());
    injectEarnActivitiesRepository(instance, earnActivitiesRepositoryProvider.get());
  }

  public static void injectBazaarRepository(
      SubmitReviewPresenter instance, BazaarRepository bazaarRepository) {
    instance.bazaarRepository = bazaarRepository;
  }

  public static void injectEarnActivitiesRepository(
      SubmitReviewPresenter instance,
      EarnActivitiesRepository earnActivitiesRepository) {
    // The field is written directly, so it must stay visible from this package.
    instance.earnActivitiesRepository = earnActivitiesRepository;
  }
}
