/*
 * Assembles a ContentRepository from four dependencies, a ContentApi, an AuthHelper, an
 * SFCCAuthHelper and AccountPreferences, each resolved from its own provider and handed to the
 * module's provideContentRepository. get() forwards to the static provideInstance, which resolves
 * the four providers in declaration order and passes the values to proxyProvideContentRepository,
 * where a null result is turned into an exception. No state changes after construction, and each
 * get() repeats both the resolution and the module call, so any reuse of instances depends on the
 * providers and the module.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.ContentApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.authhelper.SFCCAuthHelper;
import com.galroza.rewardsapp.network.repositories.content.ContentRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideContentRepositoryFactory
    implements Factory<ContentRepository> {
  private final ApiModule module;

  private final Provider<ContentApi> contentApiProvider;

  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<SFCCAuthHelper> sfccAuthHelperProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * Stores the module and the four providers without resolving any of them.
   */
  public ApiModule_ProvideContentRepositoryFactory(
      ApiModule module,
      Provider<ContentApi> contentApiProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.module = module;
    this.contentApiProvider = contentApiProvider;
    this.authHelperProvider = authHelperProvider;
    this.sfccAuthHelperProvider = sfccAuthHelperProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public ContentRepository get() {
    // Delegates using the module and providers stored by this factory.
    return provideInstance(
        module,
        contentApiProvider,
        authHelperProvider,
        sfccAuthHelperProvider,
        accountPreferencesProvider);
  }

  public static ContentRepository provideInstance(
      ApiModule module,
      Provider<ContentApi> contentApiProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    // All four providers are queried before the module runs; if one throws, the later ones are not
    // called and no repository is made.
    return proxyProvideContentRepository(
        module,
        contentApiProvider.get(),
        authHelperProvider.get(),
        sfccAuthHelperProvider.get(),
        accountPreferencesProvider.get());
  }

  public static ApiModule_ProvideContentRepositoryFactory create(
      ApiModule module,
      Provider<ContentApi> contentApiProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new ApiModule_ProvideContentRepositoryFactory(
        module,
        contentApiProvider,
        authHelperProvider,
        sfccAuthHelperProvider,
        accountPreferencesProvider);
  }

  public static ContentRepository proxyProvideContentRepository(
      ApiModule instance,
      ContentApi contentApi,
      AuthHelper authHelper,
      SFCCAuthHelper sfccAuthHelper,
      AccountPreferences accountPreferences) {
    // Passes the values to the module in the same order they were resolved, then rejects null with
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideContentRepository(contentApi, authHelper, sfccAuthHelper, accountPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
