/*
 * Gives a news feed fragment its account preferences. injectMembers pulls the value from the
 * stored provider, and the static setter assigns the fragment's field. Callers can also invoke the
 * setter directly with their own instance.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeed;

import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFeedFragment_MembersInjector implements MembersInjector<NewsFeedFragment> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public NewsFeedFragment_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<NewsFeedFragment> create(
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new NewsFeedFragment_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(NewsFeedFragment instance) {
    // get runs before the setter dereferences the fragment, so a null instance fails only after
    // the provider has already been asked for a value.
    injectAccountPreferences(instance, accountPreferencesProvider.get());
  }

  public static void injectAccountPreferences(NewsFeedFragment instance,
      AccountPreferences accountPreferences) {
    instance.accountPreferences = accountPreferences;
  }
}
