/*
 * Supplies an EarnActivitiesApi to Dagger by taking a Retrofit instance from its provider and
 * passing it to ApiModule.provideEarnActivityApi. The instance get() and the static
 * provideInstance both follow this path, while proxyProvideEarnActivityApi starts from a Retrofit
 * that is already resolved. Every path rejects a null result.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.EarnActivitiesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEarnActivityApiFactory
    implements Factory<EarnActivitiesApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEarnActivityApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EarnActivitiesApi get() {
    // Nothing is cached here, so each call resolves Retrofit again and reruns the module method. A
    // null return throws NullPointerException with the message below instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideEarnActivityApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideEarnActivityApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEarnActivityApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideEarnActivityApi(Retrofit)}. */
  public static EarnActivitiesApi proxyProvideEarnActivityApi(
      ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideEarnActivityApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EarnActivitiesApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideEarnActivityApi(module, retrofitProvider.get());
  }
}
