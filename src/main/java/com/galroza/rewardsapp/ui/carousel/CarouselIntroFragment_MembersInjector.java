/*
 * Fills the accountPreferences field of a CarouselIntroFragment. The constructor or create stores
 * a Provider. Each injectMembers call takes one AccountPreferences from it and writes it through
 * the static injectAccountPreferences.
 */
package com.galroza.rewardsapp.ui.carousel;

import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselIntroFragment_MembersInjector implements MembersInjector<CarouselIntroFragment> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public CarouselIntroFragment_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<CarouselIntroFragment> create(
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new CarouselIntroFragment_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(CarouselIntroFragment instance) {
    // A value is fetched on each call rather than cached in this injector, so every fragment
    // instance triggers its own provider lookup.
    injectAccountPreferences(instance, accountPreferencesProvider.get());
  }

  public static void injectAccountPreferences(CarouselIntroFragment instance,
      AccountPreferences accountPreferences) {
    // The field is set directly with no null check; it must be non-final and visible from this
    // package.
    instance.accountPreferences = accountPreferences;
  }
}
