/*
 * Gives its presenter a utilities repository and the app and account preference stores. The
 * injector keeps three providers from construction. On each injectMembers call it takes one value
 * from each provider and writes it straight into the presenter's field through a static setter.
 */
package com.galroza.rewardsapp.ui.main.profile;

import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;
import com.galroza.rewardsapp.preferences.user.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SonyCardPresenter_MembersInjector implements MembersInjector<SonyCardPresenter> {
  private final Provider<UtilsRepository> utilsRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * Only stores the providers and calls none of them, so construction never triggers a lookup.
   */
  public SonyCardPresenter_MembersInjector(
      Provider<UtilsRepository> utilsRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.utilsRepositoryProvider = utilsRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<SonyCardPresenter> create(
      Provider<UtilsRepository> utilsRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new SonyCardPresenter_MembersInjector(
        utilsRepositoryProvider, appPreferencesProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(SonyCardPresenter instance) {
    // The order is utilities repository, app preferences, then account preferences. A failing get
    // stops injection at that point and leaves the later fields unset.
    injectUtilsRepository(instance, utilsRepositoryProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAccountPreferences(instance, accountPreferencesProvider.get());
  }

  /**
   * This setter is public and static, so one field can be set without building the injector; the
   * value, null included, is stored without checks.
   */
  public static void injectUtilsRepository(
      SonyCardPresenter instance, UtilsRepository utilsRepository) {
    instance.utilsRepository = utilsRepository;
  }

  public static void injectAppPreferences(
      SonyCardPresenter instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAccountPreferences(
      SonyCardPresenter instance, AccountPreferences accountPreferences) {
    instance.accountPreferences = accountPreferences;
  }
}
