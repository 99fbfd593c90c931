/*
 * Yields a LoginApi for Dagger by handing a Retrofit instance from its provider to
 * ApiModule.provideLoginApi. The methods get(), provideInstance and the proxy share that call and
 * reject a null result.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLoginApiFactory
    implements Factory<LoginApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLoginApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    // Each call queries the Retrofit provider again and reruns the module method, because this
    // class keeps no built LoginApi. A null return raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideLoginApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLoginApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideLoginApi(Retrofit)}. */
  public static LoginApi proxyProvideLoginApi(ApiModule instance, Retrofit retrofit) {
    // Used when the Retrofit is already at hand, with the same null check as get().
    return Preconditions.checkNotNull(
        instance.provideLoginApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideLoginApi(module, retrofitProvider.get());
  }
}
