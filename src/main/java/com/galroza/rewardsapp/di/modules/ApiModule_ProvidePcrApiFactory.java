/*
 * Provides a PcrApi to Dagger by feeding the Retrofit instance from its provider into
 * ApiModule.providePcrApi. The methods get(), provideInstance and the proxy all guard against a
 * null result.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.PcrApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePcrApiFactory
    implements Factory<PcrApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePcrApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PcrApi get() {
    // Nothing is cached, so every call asks for Retrofit again and reruns the module method. A
    // null result leads to NullPointerException.
    return Preconditions.checkNotNull(
        module.providePcrApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; its arguments are not checked.
   */
  public static ApiModule_ProvidePcrApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePcrApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#providePcrApi(Retrofit)}. */
  public static PcrApi proxyProvidePcrApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providePcrApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PcrApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Static equivalent of get(): resolves Retrofit, then reuses the proxy.
    return proxyProvidePcrApi(module, retrofitProvider.get());
  }
}
