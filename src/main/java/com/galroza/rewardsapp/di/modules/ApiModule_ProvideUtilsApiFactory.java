/*
 * Hands Dagger a UtilsApi by taking one Retrofit from retrofitProvider and passing it to
 * ApiModule.provideUtilsApi. get() goes through provideInstance to proxyProvideUtilsApi, which
 * rejects a null result with a NullPointerException. The class caches nothing, so each get() call
 * repeats both steps.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.UtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUtilsApiFactory implements Factory<UtilsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUtilsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UtilsApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiModule_ProvideUtilsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUtilsApiFactory(module, retrofitProvider);
  }

  public static UtilsApi provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideUtilsApi(module, retrofitProvider.get());
  }

  public static UtilsApi proxyProvideUtilsApi(ApiModule instance, Retrofit retrofit) {
    // The module method is not declared nullable, so a null is treated as an error and reported
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideUtilsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
