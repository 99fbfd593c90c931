/*
 * Fills five dependencies into an AccountListPresenter that already exists: account and app
 * preferences, the profile and utils repositories, and the SFMC model. The providers are kept from
 * construction, and injectMembers reads each one once and hands the value to a matching static
 * setter that writes the presenter's field directly. The setters are public and static, so a
 * caller can also set a single field without touching the others.
 */
package com.galroza.rewardsapp.ui.account;

import com.galroza.rewardsapp.business.sfmc.SFMCModel;
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;
import com.galroza.rewardsapp.preferences.user.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountListPresenter_MembersInjector implements MembersInjector<AccountListPresenter> {
  /**
   * Providers are held rather than values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SFMCModel> sfmcModelProvider;

  private final Provider<UtilsRepository> utilsRepositoryProvider;

  public AccountListPresenter_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<SFMCModel> sfmcModelProvider,
      Provider<UtilsRepository> utilsRepositoryProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sfmcModelProvider = sfmcModelProvider;
    this.utilsRepositoryProvider = utilsRepositoryProvider;
  }

  public static MembersInjector<AccountListPresenter> create(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<SFMCModel> sfmcModelProvider,
      Provider<UtilsRepository> utilsRepositoryProvider) {
    return new AccountListPresenter_MembersInjector(accountPreferencesProvider, profileRepositoryProvider, appPreferencesProvider, sfmcModelProvider, utilsRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountListPresenter instance) {
    // Fields are filled in this fixed order with one get per provider; if a get throws, the fields
    // above it are already set and the ones below keep what they held before.
    injectAccountPreferences(instance, accountPreferencesProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectSfmcModel(instance, sfmcModelProvider.get());
    injectUtilsRepository(instance, utilsRepositoryProvider.get());
  }

  public static void injectAccountPreferences(AccountListPresenter instance,
      AccountPreferences accountPreferences) {
    // A plain assignment with no null check, so a null argument simply replaces the current value;
    // the field must not be private for this write from another class to compile.
    instance.accountPreferences = accountPreferences;
  }

  public static void injectProfileRepository(AccountListPresenter instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectAppPreferences(AccountListPresenter instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSfmcModel(AccountListPresenter instance, SFMCModel sfmcModel) {
    instance.sfmcModel = sfmcModel;
  }

  public static void injectUtilsRepository(AccountListPresenter instance,
      UtilsRepository utilsRepository) {
    instance.utilsRepository = utilsRepository;
  }
}
