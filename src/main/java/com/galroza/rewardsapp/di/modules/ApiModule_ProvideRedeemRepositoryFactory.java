/*
 * Builds a RedeemRepository for Dagger from an AuthHelper and a RedeemApi, which it passes to
 * ApiModule.provideRedeemRepository. get() sends the module and both providers to provideInstance.
 * provideInstance resolves each provider and calls proxyProvideRedeemRepository, where a null
 * result is rejected. Each get() call repeats these steps.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.RedeemApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.repositories.redeem.RedeemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRedeemRepositoryFactory implements Factory<RedeemRepository> {
  private final ApiModule module;

  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<RedeemApi> apiProvider;

  public ApiModule_ProvideRedeemRepositoryFactory(ApiModule module,
      Provider<AuthHelper> authHelperProvider, Provider<RedeemApi> apiProvider) {
    this.module = module;
    this.authHelperProvider = authHelperProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RedeemRepository get() {
    return provideInstance(module, authHelperProvider, apiProvider);
  }

  public static ApiModule_ProvideRedeemRepositoryFactory create(ApiModule module,
      Provider<AuthHelper> authHelperProvider, Provider<RedeemApi> apiProvider) {
    return new ApiModule_ProvideRedeemRepositoryFactory(module, authHelperProvider, apiProvider);
  }

  public static RedeemRepository provideInstance(ApiModule module,
      Provider<AuthHelper> authHelperProvider, Provider<RedeemApi> apiProvider) {
    // Here the auth helper is resolved and passed before the API, the reverse of the points and
    // products factories; this order must match provideRedeemRepository(authHelper, api).
    return proxyProvideRedeemRepository(module, authHelperProvider.get(), apiProvider.get());
  }

  public static RedeemRepository proxyProvideRedeemRepository(ApiModule instance,
      AuthHelper authHelper, RedeemApi api) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRedeemRepository(authHelper, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
