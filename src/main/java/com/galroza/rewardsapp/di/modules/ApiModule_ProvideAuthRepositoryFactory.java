/*
 * Produces an AuthRepository by resolving an AuthApi from its provider and passing it to the
 * module's provideAuthRepository. No instance is kept, so every get() resolves the api again and
 * calls the module again.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.AuthApi;
import com.galroza.rewardsapp.network.repositories.auth.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final ApiModule module;

  private final Provider<AuthApi> apiProvider;

  public ApiModule_ProvideAuthRepositoryFactory(
      ApiModule module, Provider<AuthApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static AuthRepository provideInstance(
      ApiModule module, Provider<AuthApi> apiProvider) {
    // Nothing is resolved before this point; constructing the factory only stores the providers
    // and calls none of them.
    return proxyProvideAuthRepository(module, apiProvider.get());
  }

  public static ApiModule_ProvideAuthRepositoryFactory create(
      ApiModule module, Provider<AuthApi> apiProvider) {
    return new ApiModule_ProvideAuthRepositoryFactory(module, apiProvider);
  }

  public static AuthRepository proxyProvideAuthRepository(ApiModule instance, AuthApi api) {
    // Null from provideAuthRepository raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideAuthRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
