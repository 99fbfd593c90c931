/*
 * Hands out CartApi instances made by the module's provideCartApi from a Retrofit obtained on each
 * call, and refuses null results.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.CartApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCartApiFactory implements Factory<CartApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only keeps references; the Retrofit provider is first queried when get() or provideInstance
   * runs.
   */
  public ApiModule_ProvideCartApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CartApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Each call asks the Retrofit provider again, then lets the module build the api from it.
    return proxyProvideCartApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCartApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCartApiFactory(module, retrofitProvider);
  }

  public static CartApi proxyProvideCartApi(ApiModule instance, Retrofit retrofit) {
    // A null api triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCartApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
