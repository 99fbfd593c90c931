/*
 * Supplies ProfilePresenter with its six dependencies, from the dashboard, basket and points
 * models to a logger, by reading them from providers passed in at construction. create and the
 * constructor only store the providers, and nothing is fetched until injectMembers runs on a
 * presenter instance. injectMembers then calls get once per provider and passes each result to a
 * static setter that assigns the presenter's field directly. For that to work, the presenter's
 * fields must be visible from this package.
 */
package com.galroza.rewardsapp.ui.main.profile;

import com.galroza.rewardsapp.business.basket.BasketModel;
import com.galroza.rewardsapp.business.dashboard.DashboardModel;
import com.galroza.rewardsapp.business.logging.Logger;
import com.galroza.rewardsapp.business.points.PointsModel;
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  /**
   * There is one provider per injected field, and holding providers defers each lookup until
   * injection.
   */
  private final Provider<DashboardModel> dashboardModelProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<BasketModel> basketModelProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PointsModel> pointsModelProvider;

  public ProfilePresenter_MembersInjector(
      Provider<DashboardModel> dashboardModelProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<BasketModel> basketModelProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<PointsModel> pointsModelProvider) {
    this.dashboardModelProvider = dashboardModelProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.basketModelProvider = basketModelProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.pointsModelProvider = pointsModelProvider;
  }

  /**
   * Static factory that forwards its six providers to the constructor in the same order; it adds
   * no caching, so each call yields a separate injector.
   */
  public static MembersInjector<ProfilePresenter> create(
      Provider<DashboardModel> dashboardModelProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<BasketModel> basketModelProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<PointsModel> pointsModelProvider) {
    return new ProfilePresenter_MembersInjector(
        dashboardModelProvider,
        accountPreferencesProvider,
        basketModelProvider,
        profileRepositoryProvider,
        loggerProvider,
        pointsModelProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // Runs in declaration order, dashboard model first and points model last. An exception from
    // any get leaves the fields before it set and the rest untouched. Calling this twice replaces
    // every field with new results from the providers.
    injectDashboardModel(instance, dashboardModelProvider.get());
    injectAccountPreferences(instance, accountPreferencesProvider.get());
    injectBasketModel(instance, basketModelProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectPointsModel(instance, pointsModelProvider.get());
  }

  public static void injectDashboardModel(
      ProfilePresenter instance, DashboardModel dashboardModel) {
    instance.dashboardModel = dashboardModel;
  }

  public static void injectAccountPreferences(
      ProfilePresenter instance, AccountPreferences accountPreferences) {
    instance.accountPreferences = accountPreferences;
  }

  public static void injectBasketModel(
      ProfilePresenter instance, BasketModel basketModel) {
    instance.basketModel = basketModel;
  }

  public static void injectProfileRepository(
      ProfilePresenter instance, ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  /**
   * Like the other setters, this assigns without checking, so passing null clears the logger
   * field.
   */
  public static void injectLogger(ProfilePresenter instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectPointsModel(
      ProfilePresenter instance, PointsModel pointsModel) {
    instance.pointsModel = pointsModel;
  }
}
