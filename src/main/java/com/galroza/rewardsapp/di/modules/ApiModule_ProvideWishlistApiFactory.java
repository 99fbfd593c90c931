/*
 * Hands Dagger a WishlistApi by resolving one Retrofit from retrofitProvider and passing it to
 * ApiModule.provideWishlistApi. get() delegates to provideInstance, which calls
 * proxyProvideWishlistApi. That method turns a null from the module into a NullPointerException.
 * No instance is held, so each get() call repeats the chain.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.WishlistApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWishlistApiFactory implements Factory<WishlistApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWishlistApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishlistApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiModule_ProvideWishlistApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWishlistApiFactory(module, retrofitProvider);
  }

  public static WishlistApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideWishlistApi(module, retrofitProvider.get());
  }

  public static WishlistApi proxyProvideWishlistApi(ApiModule instance, Retrofit retrofit) {
    // The message states the module's contract: a method not marked nullable must not return null.
    return Preconditions.checkNotNull(
        instance.provideWishlistApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
