/*
 * Sets a home presenter's points model and account preferences from two providers captured at
 * construction. injectMembers fetches each value once per call and hands it to a static setter
 * that writes the presenter's field. The setters can also be called on their own.
 */
package com.galroza.rewardsapp.ui.main.home;

import com.galroza.rewardsapp.business.points.PointsModel;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<PointsModel> pointsModelProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  public HomePresenter_MembersInjector(Provider<PointsModel> pointsModelProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.pointsModelProvider = pointsModelProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<PointsModel> pointsModelProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new HomePresenter_MembersInjector(pointsModelProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Fields are set in this order, so an exception from the preferences provider leaves the
    // points model already assigned and the preferences field unchanged.
    injectPointsModel(instance, pointsModelProvider.get());
    injectAccountPreferences(instance, accountPreferencesProvider.get());
  }

  public static void injectPointsModel(HomePresenter instance, PointsModel pointsModel) {
    instance.pointsModel = pointsModel;
  }

  /**
   * Writes straight into the presenter's accountPreferences field with no checks, so a null
   * argument is stored as null.
   */
  public static void injectAccountPreferences(HomePresenter instance,
      AccountPreferences accountPreferences) {
    instance.accountPreferences = accountPreferences;
  }
}
