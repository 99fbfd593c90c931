/*
 * Creates ContactUsApi objects by giving a Retrofit, resolved from its provider, to the module's
 * provideContactUsApi and checking that the outcome is non-null.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.ContactUsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideContactUsApiFactory implements Factory<ContactUsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideContactUsApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactUsApi get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Static entry point that works without a factory instance when the module and provider are
   * already at hand.
   */
  public static ContactUsApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideContactUsApi(module, retrofitProvider.get());
  }

  /**
   * Same effect as calling the constructor directly.
   */
  public static ApiModule_ProvideContactUsApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideContactUsApiFactory(module, retrofitProvider);
  }

  public static ContactUsApi proxyProvideContactUsApi(ApiModule instance, Retrofit retrofit) {
    // Null from the module surfaces as NullPointerException bearing this message rather than as a
    // null ContactUsApi.
    return Preconditions.checkNotNull(
        instance.provideContactUsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
