/*
 * Hands Dagger a ProductsApi by taking one Retrofit from retrofitProvider and passing it to
 * ApiModule.provideProductsApi. get() delegates to provideInstance, which resolves the provider
 * and calls proxyProvideProductsApi. That method rejects a null from the module with a
 * NullPointerException. No ProductsApi is held here, so each get() call repeats both steps.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.ProductsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProductsApiFactory implements Factory<ProductsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProductsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductsApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiModule_ProvideProductsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProductsApiFactory(module, retrofitProvider);
  }

  public static ProductsApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideProductsApi(module, retrofitProvider.get());
  }

  public static ProductsApi proxyProvideProductsApi(ApiModule instance, Retrofit retrofit) {
    // The message states the rule being enforced: the module method is not marked nullable, so a
    // null return is treated as an error.
    return Preconditions.checkNotNull(
        instance.provideProductsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
