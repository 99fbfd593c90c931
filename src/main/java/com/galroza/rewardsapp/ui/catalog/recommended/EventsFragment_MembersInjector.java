/*
 * Fills the accountPreferences field of an EventsFragment. The constructor or create keeps a
 * Provider, and injectMembers takes one AccountPreferences from it and writes it with the static
 * injectAccountPreferences.
 */
package com.galroza.rewardsapp.ui.catalog.recommended;

import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public EventsFragment_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<EventsFragment> create(
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new EventsFragment_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    // The provider is asked once per injectMembers call, and nothing is cached between calls.
    injectAccountPreferences(instance, accountPreferencesProvider.get());
  }

  public static void injectAccountPreferences(EventsFragment instance,
      AccountPreferences accountPreferences) {
    // Replaces any earlier value, and stores null unchanged if one is passed.
    instance.accountPreferences = accountPreferences;
  }
}
