/*
 * Sets the accountPreferences field of an existing EventDetailsActivity from a stored provider,
 * through Dagger's MembersInjector interface.
 */
package com.galroza.rewardsapp.ui.eventdetail;

import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailsActivity_MembersInjector implements MembersInjector<EventDetailsActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public EventDetailsActivity_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<EventDetailsActivity> create(Provider<AccountPreferences> accountPreferencesProvider) {
    return new EventDetailsActivity_MembersInjector(accountPreferencesProvider);
  }

  /**
   * get() runs on every injection, so each call writes whatever the provider returns then and
   * replaces any earlier value.
   */
  @Override
  public void injectMembers(EventDetailsActivity instance) {
    injectAccountPreferences(instance, accountPreferencesProvider.get());
  }

  /**
   * Lets a caller set the field without a provider. The direct write compiles only if the field is
   * visible in this package.
   */
  public static void injectAccountPreferences(EventDetailsActivity instance,
      AccountPreferences accountPreferences) {
    instance.accountPreferences = accountPreferences;
  }
}
