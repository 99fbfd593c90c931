/*
 * Fills the five injectable fields of ProfilePresenterOld from Dagger providers supplied at
 * construction. A caller builds the injector once through create or the constructor, then calls
 * injectMembers on each presenter instance. That method pulls one value from every provider and
 * hands it to a matching static setter, which writes the field directly. The static setters can
 * also be used alone to set a single dependency without any provider.
 */
package com.galroza.rewardsapp.ui.main.profile;

import com.galroza.rewardsapp.business.sfmc.SFMCModel;
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;
import com.galroza.rewardsapp.preferences.user.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenterOld_MembersInjector implements MembersInjector<ProfilePresenterOld> {
  /**
   * The injector keeps providers rather than their values, so each injectMembers call asks them
   * again; whether that yields a shared or a new object is up to the provider.
   */
  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SFMCModel> sfmcModelProvider;

  private final Provider<UtilsRepository> utilsRepositoryProvider;

  public ProfilePresenterOld_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SFMCModel> sfmcModelProvider,
      Provider<UtilsRepository> utilsRepositoryProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sfmcModelProvider = sfmcModelProvider;
    this.utilsRepositoryProvider = utilsRepositoryProvider;
  }

  public static MembersInjector<ProfilePresenterOld> create(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SFMCModel> sfmcModelProvider,
      Provider<UtilsRepository> utilsRepositoryProvider) {
    return new ProfilePresenterOld_MembersInjector(
        accountPreferencesProvider,
        profileRepositoryProvider,
        appPreferencesProvider,
        sfmcModelProvider,
        utilsRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfilePresenterOld instance) {
    // Fields are filled in this fixed order. If a provider's get throws, the fields before it are
    // already set and the later ones stay unset. A null instance fails with NullPointerException
    // at the first assignment, after accountPreferences has already been fetched.
    injectAccountPreferences(instance, accountPreferencesProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectSfmcModel(instance, sfmcModelProvider.get());
    injectUtilsRepository(instance, utilsRepositoryProvider.get());
  }

  /**
   * Writes the field with no checks, so a null value is stored as is; the field must be
   * non-private and reachable from this package.
   */
  public static void injectAccountPreferences(
      ProfilePresenterOld instance, AccountPreferences accountPreferences) {
    instance.accountPreferences = accountPreferences;
  }

  public static void injectProfileRepository(
      ProfilePresenterOld instance, ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectAppPreferences(
      ProfilePresenterOld instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSfmcModel(
      ProfilePresenterOld instance, SFMCModel sfmcModel) {
    instance.sfmcModel = sfmcModel;
  }

  public static void injectUtilsRepository(
      ProfilePresenterOld instance, UtilsRepository utilsRepository) {
    instance.utilsRepository = utilsRepository;
  }
}
