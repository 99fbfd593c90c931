/*
 * Supplies a Retrofit instance to Dagger by calling ApiModule.provideRetrofit, which takes no
 * arguments, so this factory holds only the module and has no providers to resolve. Each get()
 * call invokes the module method again.
 */
package com.galroza.rewardsapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  public ApiModule_ProvideRetrofitFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module) {
    return new ApiModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit provideInstance(ApiModule module) {
    return proxyProvideRetrofit(module);
  }

  public static Retrofit proxyProvideRetrofit(ApiModule instance) {
    // If the module returns null, this fails with a NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
