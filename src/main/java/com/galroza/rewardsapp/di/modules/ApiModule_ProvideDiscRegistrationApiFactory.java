/*
 * Provides DiscRegistrationApi instances: a Retrofit resolved through its provider goes to the
 * module's provideDiscRegistrationApi, and a null result is rejected.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.DiscRegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDiscRegistrationApiFactory
    implements Factory<DiscRegistrationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDiscRegistrationApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscRegistrationApi get() {
    // Instance form of the static path, using the module and provider captured at construction.
    return provideInstance(module, retrofitProvider);
  }

  public static DiscRegistrationApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is queried again on every call.
    return proxyProvideDiscRegistrationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDiscRegistrationApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Builds a factory equivalent to calling the constructor with the same module and provider.
    return new ApiModule_ProvideDiscRegistrationApiFactory(module, retrofitProvider);
  }

  public static DiscRegistrationApi proxyProvideDiscRegistrationApi(
      ApiModule instance, Retrofit retrofit) {
    // Null from provideDiscRegistrationApi raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideDiscRegistrationApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
