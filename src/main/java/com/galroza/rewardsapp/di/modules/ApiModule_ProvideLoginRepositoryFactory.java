/*
 * Produces a LoginRepository for Dagger from a LoginApi and an AuthHelper via
 * ApiModule.provideLoginRepository. The instance get(), the static provideInstance and the static
 * proxy all reach that method; the first two resolve the LoginApi provider and then the AuthHelper
 * provider beforehand. Each path rejects a null repository.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.LoginApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.repositories.login.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLoginRepositoryFactory
    implements Factory<LoginRepository> {
  private final ApiModule module;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<AuthHelper> authHelperProvider;

  public ApiModule_ProvideLoginRepositoryFactory(
      ApiModule module, Provider<LoginApi> loginApiProvider,
      Provider<AuthHelper> authHelperProvider) {
    this.module = module;
    this.loginApiProvider = loginApiProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public LoginRepository get() {
    // Resolves both dependencies anew on each call, because nothing is cached here. If the
    // LoginApi provider throws, the AuthHelper provider is not called, and a null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginRepository(loginApiProvider.get(), authHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideLoginRepositoryFactory create(
      ApiModule module, Provider<LoginApi> loginApiProvider,
      Provider<AuthHelper> authHelperProvider) {
    return new ApiModule_ProvideLoginRepositoryFactory(
        module, loginApiProvider, authHelperProvider);
  }

  /** Proxies {@link ApiModule#provideLoginRepository(LoginApi, AuthHelper)}. */
  public static LoginRepository proxyProvideLoginRepository(ApiModule instance, LoginApi loginApi,
      AuthHelper authHelper) {
    // Entry point for callers that already hold both dependencies, with the same null check as
    // get().
    return Preconditions.checkNotNull(
        instance.provideLoginRepository(loginApi, authHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginRepository provideInstance(ApiModule module,
      Provider<LoginApi> loginApiProvider,
      Provider<AuthHelper> authHelperProvider) {
    return proxyProvideLoginRepository(module, loginApiProvider.get(), authHelperProvider.get());
  }
}
