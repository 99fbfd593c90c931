/*
 * Gives a TokenInterceptor its AccountPreferences after the interceptor already exists, following
 * Dagger's MembersInjector contract: create wraps a provider, and injectMembers reads one value
 * from it and passes it to the static setter, which writes the field directly.
 */
package com.galroza.rewardsapp.network;

import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenInterceptor_MembersInjector implements MembersInjector<TokenInterceptor> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public TokenInterceptor_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<TokenInterceptor> create(
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new TokenInterceptor_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(TokenInterceptor instance) {
    // The provider is read on every call, so each interceptor gets whatever the provider returns
    // at that moment.
    injectAccountPreferences(instance, accountPreferencesProvider.get());
  }

  public static void injectAccountPreferences(TokenInterceptor instance,
      AccountPreferences accountPreferences) {
    instance.accountPreferences = accountPreferences;
  }
}
