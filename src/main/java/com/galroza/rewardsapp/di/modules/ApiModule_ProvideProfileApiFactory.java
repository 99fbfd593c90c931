/*
 * Hands Dagger a ProfileApi by resolving one Retrofit from retrofitProvider and passing it to
 * ApiModule.provideProfileApi. get() goes through provideInstance to proxyProvideProfileApi, which
 * rejects a null result with a NullPointerException. The class stores only the module and the
 * provider, so each get() call builds the call chain again.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProfileApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiModule_ProvideProfileApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProfileApiFactory(module, retrofitProvider);
  }

  public static ProfileApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideProfileApi(module, retrofitProvider.get());
  }

  public static ProfileApi proxyProvideProfileApi(ApiModule instance, Retrofit retrofit) {
    // Fails fast with this message if the module breaks its non-null contract.
    return Preconditions.checkNotNull(
        instance.provideProfileApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
