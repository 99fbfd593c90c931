/*
 * Builds a ProfileRepository for Dagger from five dependencies: a ProfileApi, a PointsApi, an
 * AuthHelper, AccountPreferences and an SFCCAuthHelper. get() passes the module and the five
 * stored providers to provideInstance. provideInstance takes one value from each provider and
 * gives them to proxyProvideProfileRepository, which calls ApiModule.provideProfileRepository and
 * rejects a null result. Every static method mirrors the module method's parameter list, so any
 * change to that signature means updating the fields, constructor, create, provideInstance and the
 * proxy together.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.PointsApi;
import com.galroza.rewardsapp.network.api.ProfileApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.authhelper.SFCCAuthHelper;
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ApiModule module;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<PointsApi> pointsApiProvider;

  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<AccountPreferences> accPreferencesProvider;

  /**
   * Supplies the SFCCAuthHelper, which is passed last and separately from the general AuthHelper,
   * so the module receives both helpers.
   */
  private final Provider<SFCCAuthHelper> sfccAuthHelperProvider;

  public ApiModule_ProvideProfileRepositoryFactory(ApiModule module,
      Provider<ProfileApi> profileApiProvider, Provider<PointsApi> pointsApiProvider,
      Provider<AuthHelper> authHelperProvider, Provider<AccountPreferences> accPreferencesProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider) {
    this.module = module;
    this.profileApiProvider = profileApiProvider;
    this.pointsApiProvider = pointsApiProvider;
    this.authHelperProvider = authHelperProvider;
    this.accPreferencesProvider = accPreferencesProvider;
    this.sfccAuthHelperProvider = sfccAuthHelperProvider;
  }

  @Override
  public ProfileRepository get() {
    // No repository is kept between calls; each get() resolves all five providers again.
    return provideInstance(module, profileApiProvider, pointsApiProvider, authHelperProvider, accPreferencesProvider, sfccAuthHelperProvider);
  }

  public static ApiModule_ProvideProfileRepositoryFactory create(ApiModule module,
      Provider<ProfileApi> profileApiProvider, Provider<PointsApi> pointsApiProvider,
      Provider<AuthHelper> authHelperProvider, Provider<AccountPreferences> accPreferencesProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider) {
    return new ApiModule_ProvideProfileRepositoryFactory(
        module, profileApiProvider, pointsApiProvider, authHelperProvider, accPreferencesProvider, sfccAuthHelperProvider);
  }

  public static ProfileRepository provideInstance(ApiModule module,
      Provider<ProfileApi> profileApiProvider, Provider<PointsApi> pointsApiProvider,
      Provider<AuthHelper> authHelperProvider, Provider<AccountPreferences> accPreferencesProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in this order:
    // profile API, points API, auth helper, preferences, SFCC helper. If one throws, the later
    // providers are not asked.
    return proxyProvideProfileRepository(
        module, profileApiProvider.get(), pointsApiProvider.get(), authHelperProvider.get(), accPreferencesProvider.get(), sfccAuthHelperProvider.get());
  }

  public static ProfileRepository proxyProvideProfileRepository(ApiModule instance,
      ProfileApi profileApi, PointsApi pointsApi, AuthHelper authHelper,
      AccountPreferences accPreferences, SFCCAuthHelper sfccAuthHelper) {
    // A null from the module method triggers a NullPointerException carrying this message, before
    // the null can reach the class that injected the repository.
    return Preconditions.checkNotNull(
        instance.provideProfileRepository(profileApi, pointsApi, authHelper, accPreferences, sfccAuthHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
