/*
 * Sets the six dependencies of the ApiClient object by calling its setters, each value taken from
 * its own Provider at the moment of injection. create and the constructor only store the
 * providers. injectMembers then fetches from each provider and passes the result to one of the
 * static injectSet methods, always in the same order: Retrofit, auth helper, account preferences,
 * content repository, profile repository, registration repository. The static methods can also be
 * called alone to set a single dependency.
 */
package com.galroza.rewardsapp;

import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.repositories.content.ContentRepository;
import com.galroza.rewardsapp.network.repositories.discregistration.RegistrationRepository;
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls the six @Inject setters of the ApiClient object (Kotlin objects keep their fields static,
 * so the setters, not the fields, are the injection points).
 */
public final class ApiClient_MembersInjector implements MembersInjector<ApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ProfileRepository> profileRepProvider;

  private final Provider<RegistrationRepository> registrationProvider;

  /**
   * Stores the providers without calling them, so nothing is fetched until injectMembers runs.
   */
  public ApiClient_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<AuthHelper> authHelperProvider, Provider<AccountPreferences> accountPreferencesProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<ProfileRepository> profileRepProvider, Provider<RegistrationRepository> registrationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.authHelperProvider = authHelperProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.profileRepProvider = profileRepProvider;
    this.registrationProvider = registrationProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<ApiClient> create(Provider<Retrofit> retrofitProvider, Provider<AuthHelper> authHelperProvider, Provider<AccountPreferences> accountPreferencesProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<ProfileRepository> profileRepProvider, Provider<RegistrationRepository> registrationProvider) {
    return new ApiClient_MembersInjector(retrofitProvider, authHelperProvider, accountPreferencesProvider, contentRepositoryProvider, profileRepProvider, registrationProvider);
  }

  @Override
  public void injectMembers(ApiClient instance) {
    // Calls get() on every provider on each injection, so whether repeated injections see the same
    // instances depends on how each provider is scoped.
    injectSetRetrofit(instance, retrofitProvider.get());
    injectSetAuthHelper(instance, authHelperProvider.get());
    injectSetAccountPreferences(instance, accountPreferencesProvider.get());
    injectSetContentRepository(instance, contentRepositoryProvider.get());
    injectSetProfileRep(instance, profileRepProvider.get());
    injectSetRegistration(instance, registrationProvider.get());
  }

  /**
   * Each static helper assigns through the property's setter, so a value set here replaces
   * whatever the ApiClient object held before.
   */
  public static void injectSetRetrofit(ApiClient instance, Retrofit retrofit) {
    instance.setRetrofit(retrofit);
  }

  public static void injectSetAuthHelper(ApiClient instance, AuthHelper authHelper) {
    instance.setAuthHelper(authHelper);
  }

  public static void injectSetAccountPreferences(ApiClient instance,
      AccountPreferences accountPreferences) {
    instance.setAccountPreferences(accountPreferences);
  }

  public static void injectSetContentRepository(ApiClient instance,
      ContentRepository contentRepository) {
    instance.setContentRepository(contentRepository);
  }

  public static void injectSetProfileRep(ApiClient instance, ProfileRepository profileRep) {
    instance.setProfileRep(profileRep);
  }

  public static void injectSetRegistration(ApiClient instance,
      RegistrationRepository registration) {
    instance.setRegistration(registration);
  }
}
