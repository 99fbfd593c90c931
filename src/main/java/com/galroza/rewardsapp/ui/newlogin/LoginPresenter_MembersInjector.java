/*
 * Sets LoginPresenter's utilities repository, IDs preferences and points repository from providers
 * given at construction. injectMembers fetches one value from each provider and routes it to a
 * static setter that writes the presenter's field directly. The setters can also be called alone
 * to set a single field.
 */
package com.galroza.rewardsapp.ui.newlogin;

import com.galroza.rewardsapp.network.repositories.points.PointsRepository;
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository;
import com.galroza.rewardsapp.preferences.account.IdsPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<UtilsRepository> utilsRepositoryProvider;

  private final Provider<IdsPreferences> idsPreferencesProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  /**
   * Only stores the three providers; the first lookup happens in injectMembers.
   */
  public LoginPresenter_MembersInjector(
      Provider<UtilsRepository> utilsRepositoryProvider,
      Provider<IdsPreferences> idsPreferencesProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    this.utilsRepositoryProvider = utilsRepositoryProvider;
    this.idsPreferencesProvider = idsPreferencesProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<UtilsRepository> utilsRepositoryProvider,
      Provider<IdsPreferences> idsPreferencesProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new LoginPresenter_MembersInjector(
        utilsRepositoryProvider, idsPreferencesProvider, pointsRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Fields are set in this order. If idsPreferencesProvider throws, utilsRepository is already
    // assigned, while idsPreferences and pointsRepository stay as they were.
    injectUtilsRepository(instance, utilsRepositoryProvider.get());
    injectIdsPreferences(instance, idsPreferencesProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
  }

  /**
   * Assigns without checks, so null is stored as given; the field must be visible from this
   * package.
   */
  public static void injectUtilsRepository(
      LoginPresenter instance, UtilsRepository utilsRepository) {
    instance.utilsRepository = utilsRepository;
  }

  public static void injectIdsPreferences(
      LoginPresenter instance, IdsPreferences idsPreferences) {
    instance.idsPreferences = idsPreferences;
  }

  public static void injectPointsRepository(
      LoginPresenter instance, PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }
}
