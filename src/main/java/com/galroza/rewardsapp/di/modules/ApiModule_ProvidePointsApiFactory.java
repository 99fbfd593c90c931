/*
 * Supplies a PointsApi to Dagger by passing a Retrofit instance from its provider to
 * ApiModule.providePointsApi. The methods get(), provideInstance and the proxy share that call and
 * reject a null result.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.PointsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePointsApiFactory
    implements Factory<PointsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePointsApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PointsApi get() {
    // Each call resolves Retrofit again and reruns the module method, since no PointsApi is kept.
    // A null result raises NullPointerException.
    return Preconditions.checkNotNull(
        module.providePointsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; its arguments are not validated.
   */
  public static ApiModule_ProvidePointsApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePointsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#providePointsApi(Retrofit)}. */
  public static PointsApi proxyProvidePointsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providePointsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointsApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Static route matching get(): resolves Retrofit, then defers to the proxy's null check.
    return proxyProvidePointsApi(module, retrofitProvider.get());
  }
}
