/*
 * Supplies an AuthApi by asking the Retrofit provider for an instance and passing it to the
 * module's provideAuthApi, rejecting a null result. Each get() repeats this, so no instance is
 * cached by the factory itself.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AuthApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched on every call, so the provider's own scoping decides whether one
    // Retrofit is shared.
    return proxyProvideAuthApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthApiFactory(module, retrofitProvider);
  }

  public static AuthApi proxyProvideAuthApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAuthApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
