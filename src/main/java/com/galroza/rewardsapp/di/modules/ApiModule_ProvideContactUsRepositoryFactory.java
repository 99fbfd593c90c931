/*
 * Produces a ContactUsRepository by resolving a ContactUsApi and an AuthHelper from their
 * providers and passing both to the module's provideContactUsRepository. The chain runs from get()
 * to the static provideInstance, which resolves the dependencies, then to
 * proxyProvideContactUsRepository, which calls the module and enforces a non-null result. The
 * factory holds only the module and the providers, so every get() performs the full resolution
 * again.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.ContactUsApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.repositories.faq.ContactUsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideContactUsRepositoryFactory
    implements Factory<ContactUsRepository> {
  private final ApiModule module;

  private final Provider<ContactUsApi> contactUsApiProvider;

  private final Provider<AuthHelper> authHelperProvider;

  public ApiModule_ProvideContactUsRepositoryFactory(
      ApiModule module,
      Provider<ContactUsApi> contactUsApiProvider,
      Provider<AuthHelper> authHelperProvider) {
    this.module = module;
    this.contactUsApiProvider = contactUsApiProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public ContactUsRepository get() {
    return provideInstance(module, contactUsApiProvider, authHelperProvider);
  }

  public static ContactUsRepository provideInstance(
      ApiModule module,
      Provider<ContactUsApi> contactUsApiProvider,
      Provider<AuthHelper> authHelperProvider) {
    // The api is resolved before the auth helper; a failure in either provider propagates out and
    // the module is never called.
    return proxyProvideContactUsRepository(
        module, contactUsApiProvider.get(), authHelperProvider.get());
  }

  public static ApiModule_ProvideContactUsRepositoryFactory create(
      ApiModule module,
      Provider<ContactUsApi> contactUsApiProvider,
      Provider<AuthHelper> authHelperProvider) {
    return new ApiModule_ProvideContactUsRepositoryFactory(
        module, contactUsApiProvider, authHelperProvider);
  }

  public static ContactUsRepository proxyProvideContactUsRepository(
      ApiModule instance, ContactUsApi contactUsApi, AuthHelper authHelper) {
    // checkNotNull converts a null repository into NullPointerException with the message given.
    return Preconditions.checkNotNull(
        instance.provideContactUsRepository(contactUsApi, authHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
