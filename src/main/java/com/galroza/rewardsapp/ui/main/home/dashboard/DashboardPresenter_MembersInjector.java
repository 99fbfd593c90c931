/*
 * Supplies a dashboard presenter with five collaborators: dashboard model, account preferences,
 * points model, profile repository and logger. The constructor or the create factory stores a
 * provider for each. injectMembers resolves them one by one in that order and passes each result
 * to a matching static setter that assigns the presenter's field directly. Nothing is cached here,
 * so each injection queries every provider again.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard;

import com.galroza.rewardsapp.business.dashboard.DashboardModel;
import com.galroza.rewardsapp.business.logging.Logger;
import com.galroza.rewardsapp.business.points.PointsModel;
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardPresenter_MembersInjector implements MembersInjector<DashboardPresenter> {
  private final Provider<DashboardModel> dashboardModelProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<PointsModel> pointsModelProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers as given without checking them. A null provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public DashboardPresenter_MembersInjector(Provider<DashboardModel> dashboardModelProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<PointsModel> pointsModelProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<Logger> loggerProvider) {
    this.dashboardModelProvider = dashboardModelProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.pointsModelProvider = pointsModelProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DashboardPresenter> create(
      Provider<DashboardModel> dashboardModelProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<PointsModel> pointsModelProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<Logger> loggerProvider) {
    return new DashboardPresenter_MembersInjector(dashboardModelProvider,
        accountPreferencesProvider, pointsModelProvider, profileRepositoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(DashboardPresenter instance) {
    // Each get runs right before its setter. If a provider throws partway, fields set earlier stay
    // assigned and the rest keep their previous values.
    injectDashboardModel(instance, dashboardModelProvider.get());
    injectAccountPreferences(instance, accountPreferencesProvider.get());
    injectPointsModel(instance, pointsModelProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * These static setters write straight into the presenter's fields, so those fields must be
   * reachable from this package. Each setter can be used alone to replace one dependency without
   * touching the others.
   */
  public static void injectDashboardModel(DashboardPresenter instance,
      DashboardModel dashboardModel) {
    instance.dashboardModel = dashboardModel;
  }

  public static void injectAccountPreferences(DashboardPresenter instance,
      AccountPreferences accountPreferences) {
    instance.accountPreferences = accountPreferences;
  }

  public static void injectPointsModel(DashboardPresenter instance, PointsModel pointsModel) {
    instance.pointsModel = pointsModel;
  }

  public static void injectProfileRepository(DashboardPresenter instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectLogger(DashboardPresenter instance, Logger logger) {
    instance.logger = logger;
  }
}
