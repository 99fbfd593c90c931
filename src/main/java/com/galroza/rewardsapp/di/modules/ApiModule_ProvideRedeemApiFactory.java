/*
 * Hands Dagger a RedeemApi by taking one Retrofit from retrofitProvider and passing it to
 * ApiModule.provideRedeemApi. get() calls provideInstance, which resolves the provider and calls
 * proxyProvideRedeemApi. That method turns a null from the module into a NullPointerException.
 * Nothing is cached, so each get() call repeats the whole chain.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.RedeemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRedeemApiFactory implements Factory<RedeemApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRedeemApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RedeemApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiModule_ProvideRedeemApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRedeemApiFactory(module, retrofitProvider);
  }

  public static RedeemApi provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideRedeemApi(module, retrofitProvider.get());
  }

  public static RedeemApi proxyProvideRedeemApi(ApiModule instance, Retrofit retrofit) {
    // The module method is not declared nullable, so a null here counts as a broken contract and
    // fails with this message.
    return Preconditions.checkNotNull(
        instance.provideRedeemApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
