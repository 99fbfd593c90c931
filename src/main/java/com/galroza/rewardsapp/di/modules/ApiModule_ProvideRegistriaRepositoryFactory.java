/*
 * Builds a RegistriaRepository for Dagger from a RegistriaApi and an AuthHelper, passed in that
 * order to ApiModule.provideRegistriaRepository. get() hands the module and both providers to
 * provideInstance. provideInstance resolves each provider and calls
 * proxyProvideRegistriaRepository, which rejects a null result. Each get() call redoes the whole
 * chain, since the factory stores only the module and the providers.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.RegistriaApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.repositories.registria.RegistriaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRegistriaRepositoryFactory implements Factory<RegistriaRepository> {
  private final ApiModule module;

  private final Provider<RegistriaApi> registriaApiProvider;

  private final Provider<AuthHelper> authHelperProvider;

  public ApiModule_ProvideRegistriaRepositoryFactory(ApiModule module,
      Provider<RegistriaApi> registriaApiProvider, Provider<AuthHelper> authHelperProvider) {
    this.module = module;
    this.registriaApiProvider = registriaApiProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public RegistriaRepository get() {
    return provideInstance(module, registriaApiProvider, authHelperProvider);
  }

  public static ApiModule_ProvideRegistriaRepositoryFactory create(ApiModule module,
      Provider<RegistriaApi> registriaApiProvider, Provider<AuthHelper> authHelperProvider) {
    return new ApiModule_ProvideRegistriaRepositoryFactory(module, registriaApiProvider, authHelperProvider);
  }

  public static RegistriaRepository provideInstance(ApiModule module,
      Provider<RegistriaApi> registriaApiProvider, Provider<AuthHelper> authHelperProvider) {
    // The Registria API provider is asked before the auth helper provider; an exception from the
    // first means the second is never asked.
    return proxyProvideRegistriaRepository(
        module, registriaApiProvider.get(), authHelperProvider.get());
  }

  public static RegistriaRepository proxyProvideRegistriaRepository(ApiModule instance,
      RegistriaApi registriaApi, AuthHelper authHelper) {
    // A null from provideRegistriaRepository is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideRegistriaRepository(registriaApi, authHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
