/*
 * Sets the accountPrefs field of an existing PageState from a Provider of AccountPreferences:
 * create or the constructor keeps the provider, and each injectMembers call pulls a value and
 * passes it to the static injectAccountPrefs.
 */
package com.galroza.rewardsapp.business.analytics.states;

import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageState_MembersInjector implements MembersInjector<PageState> {
  private final Provider<AccountPreferences> accountPrefsProvider;

  public PageState_MembersInjector(Provider<AccountPreferences> accountPrefsProvider) {
    this.accountPrefsProvider = accountPrefsProvider;
  }

  public static MembersInjector<PageState> create(
      Provider<AccountPreferences> accountPrefsProvider) {
    return new PageState_MembersInjector(accountPrefsProvider);
  }

  @Override
  public void injectMembers(PageState instance) {
    injectAccountPrefs(instance, accountPrefsProvider.get());
  }

  public static void injectAccountPrefs(PageState instance, AccountPreferences accountPrefs) {
    // Direct field write, so accountPrefs must stay non-private and visible in this package.
    instance.accountPrefs = accountPrefs;
  }
}
