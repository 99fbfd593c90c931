/*
 * Hands Dagger a RegistriaApi by resolving one Retrofit from retrofitProvider and passing it to
 * ApiModule.provideRegistriaApi. get() delegates to provideInstance, which calls
 * proxyProvideRegistriaApi. That method rejects a null module result with a NullPointerException.
 * No instance is held, so each get() call asks the provider and the module again.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.RegistriaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRegistriaApiFactory implements Factory<RegistriaApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRegistriaApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistriaApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiModule_ProvideRegistriaApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRegistriaApiFactory(module, retrofitProvider);
  }

  public static RegistriaApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideRegistriaApi(module, retrofitProvider.get());
  }

  public static RegistriaApi proxyProvideRegistriaApi(ApiModule instance, Retrofit retrofit) {
    // The message signals that the module broke its promise not to return null.
    return Preconditions.checkNotNull(
        instance.provideRegistriaApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
