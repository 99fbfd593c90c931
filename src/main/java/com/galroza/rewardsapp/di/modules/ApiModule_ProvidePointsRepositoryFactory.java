/*
 * Builds a PointsRepository for Dagger by calling ApiModule.providePointsRepository with a
 * PointsApi, an AuthHelper and AccountPreferences. get() passes the stored module and three
 * providers to provideInstance. provideInstance pulls one value from each provider and gives them
 * to proxyProvidePointsRepository, which calls the module and rejects a null result. The factory
 * keeps no built repository, so every get() call asks the providers and the module again.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.PointsApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.repositories.points.PointsRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePointsRepositoryFactory implements Factory<PointsRepository> {
  /**
   * The module whose providePointsRepository method does the construction; the constructor and
   * create() store it without checking it for null.
   */
  private final ApiModule module;

  private final Provider<PointsApi> pointsProvider;

  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ApiModule_ProvidePointsRepositoryFactory(ApiModule module,
      Provider<PointsApi> pointsProvider, Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.module = module;
    this.pointsProvider = pointsProvider;
    this.authHelperProvider = authHelperProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public PointsRepository get() {
    return provideInstance(module, pointsProvider, authHelperProvider, accountPreferencesProvider);
  }

  public static ApiModule_ProvidePointsRepositoryFactory create(ApiModule module,
      Provider<PointsApi> pointsProvider, Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new ApiModule_ProvidePointsRepositoryFactory(
        module, pointsProvider, authHelperProvider, accountPreferencesProvider);
  }

  public static PointsRepository provideInstance(ApiModule module,
      Provider<PointsApi> pointsProvider, Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    // Java evaluates these arguments left to right, so the points API is fetched first, then the
    // auth helper, then the preferences; if one provider throws, the later ones are never asked.
    return proxyProvidePointsRepository(
        module, pointsProvider.get(), authHelperProvider.get(), accountPreferencesProvider.get());
  }

  public static PointsRepository proxyProvidePointsRepository(ApiModule instance,
      PointsApi pointsApi, AuthHelper authHelper, AccountPreferences accountPreferences) {
    // If the module returns null, this call fails with a NullPointerException carrying this
    // message, so the null never reaches the class that injected the repository.
    return Preconditions.checkNotNull(
        instance.providePointsRepository(pointsApi, authHelper, accountPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
