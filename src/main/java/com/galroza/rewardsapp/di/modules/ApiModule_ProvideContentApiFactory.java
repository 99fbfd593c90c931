/*
 * Supplies a ContentApi made by the module's provideContentApi from a Retrofit fetched through its
 * provider, rejecting null.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.ContentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideContentApiFactory implements Factory<ContentApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The module and provider are captured as given and not checked for null here, so a null one
   * fails later, inside get().
   */
  public ApiModule_ProvideContentApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ContentApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved fresh on each call before the module builds the api.
    return proxyProvideContentApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideContentApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideContentApiFactory(module, retrofitProvider);
  }

  public static ContentApi proxyProvideContentApi(ApiModule instance, Retrofit retrofit) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideContentApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
