/*
 * Supplies an existing LinkedAccountsPresenter with account preferences, a profile repository and
 * a utils repository through Dagger's MembersInjector interface. The three providers are kept from
 * construction. Each injectMembers call takes one value from each and writes it in that order
 * through the static setters, which can also be called on their own.
 */
package com.galroza.rewardsapp.ui.linkedaccounts;

import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedAccountsPresenter_MembersInjector implements MembersInjector<LinkedAccountsPresenter> {
  private final Provider<AccountPreferences> accountPrefProvider;

  private final Provider<ProfileRepository> profileRepProvider;

  private final Provider<UtilsRepository> utilsRepositoryProvider;

  /**
   * create and this constructor take the providers in the same order: account preferences,
   * profile, then utils. Each has a different type argument, so swapping two fails at compile
   * time.
   */
  public LinkedAccountsPresenter_MembersInjector(
      Provider<AccountPreferences> accountPrefProvider,
      Provider<ProfileRepository> profileRepProvider,
      Provider<UtilsRepository> utilsRepositoryProvider) {
    this.accountPrefProvider = accountPrefProvider;
    this.profileRepProvider = profileRepProvider;
    this.utilsRepositoryProvider = utilsRepositoryProvider;
  }

  public static MembersInjector<LinkedAccountsPresenter> create(
      Provider<AccountPreferences> accountPrefProvider,
      Provider<ProfileRepository> profileRepProvider,
      Provider<UtilsRepository> utilsRepositoryProvider) {
    return new LinkedAccountsPresenter_MembersInjector(accountPrefProvider, profileRepProvider, utilsRepositoryProvider);
  }

  /**
   * A null provider surfaces here as a NullPointerException from get(), and any fields written
   * before it stay set.
   */
  @Override
  public void injectMembers(LinkedAccountsPresenter instance) {
    injectAccountPref(instance, accountPrefProvider.get());
    injectProfileRep(instance, profileRepProvider.get());
    injectUtilsRepository(instance, utilsRepositoryProvider.get());
  }

  public static void injectAccountPref(LinkedAccountsPresenter instance,
      AccountPreferences accountPref) {
    instance.accountPref = accountPref;
  }

  public static void injectProfileRep(LinkedAccountsPresenter instance,
      ProfileRepository profileRep) {
    instance.profileRep = profileRep;
  }

  public static void injectUtilsRepository(LinkedAccountsPresenter instance,
      UtilsRepository utilsRepository) {
    instance.utilsRepository = utilsRepository;
  }
}
