/*
 * Creates an OrdersApi for Dagger by passing a Retrofit instance from its provider to
 * ApiModule.provideOrdersApi. The methods get(), provideInstance and the proxy share that call and
 * refuse a null result.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.OrdersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrdersApiFactory
    implements Factory<OrdersApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrdersApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApi get() {
    // Every call fetches Retrofit again and reruns the module method, since no OrdersApi is held.
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOrdersApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Just wraps the constructor; neither argument is checked here.
   */
  public static ApiModule_ProvideOrdersApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrdersApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideOrdersApi(Retrofit)}. */
  public static OrdersApi proxyProvideOrdersApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideOrdersApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrdersApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Resolves Retrofit, then defers to the proxy so the null check lives in one place.
    return proxyProvideOrdersApi(module, retrofitProvider.get());
  }
}
