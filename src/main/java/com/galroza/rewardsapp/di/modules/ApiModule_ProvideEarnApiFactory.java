/*
 * Builds an EarnApi for Dagger from a Retrofit instance through ApiModule.provideEarnApi. The
 * instance get(), the static provideInstance and the static proxy all end in that module call and
 * the same null check.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.EarnApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEarnApiFactory
    implements Factory<EarnApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEarnApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EarnApi get() {
    // Resolves Retrofit from its provider on every call, because nothing here holds the built
    // EarnApi. A null from the module fails fast with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEarnApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideEarnApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEarnApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideEarnApi(Retrofit)}. */
  public static EarnApi proxyProvideEarnApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideEarnApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EarnApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Resolves Retrofit first and then reuses the proxy, so its checks match get().
    return proxyProvideEarnApi(module, retrofitProvider.get());
  }
}
