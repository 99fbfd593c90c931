/*
 * Supplies a ContactUsModel by resolving a ContactUsRepository and AccountPreferences and handing
 * both to ModelsModule.provideContactUsModel. get() leads to provideInstance, which resolves the
 * two providers, and then to proxyProvideContactUsModel, which calls the module and rejects null.
 * The module and providers are fixed in the constructor, and nothing built is kept between calls.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.contactus.ContactUsModel;
import com.galroza.rewardsapp.network.repositories.faq.ContactUsRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvideContactUsModelFactory implements Factory<ContactUsModel> {
  private final ModelsModule module;

  private final Provider<ContactUsRepository> contactUsRepositoryProvider;

  private final Provider<AccountPreferences> accountPreferenceProvider;

  public ModelsModule_ProvideContactUsModelFactory(
      ModelsModule module,
      Provider<ContactUsRepository> contactUsRepositoryProvider,
      Provider<AccountPreferences> accountPreferenceProvider) {
    this.module = module;
    this.contactUsRepositoryProvider = contactUsRepositoryProvider;
    this.accountPreferenceProvider = accountPreferenceProvider;
  }

  @Override
  public ContactUsModel get() {
    return provideInstance(module, contactUsRepositoryProvider, accountPreferenceProvider);
  }

  public static ModelsModule_ProvideContactUsModelFactory create(
      ModelsModule module,
      Provider<ContactUsRepository> contactUsRepositoryProvider,
      Provider<AccountPreferences> accountPreferenceProvider) {
    // create() is a plain constructor call with the same arguments in the same order and adds no
    // other logic.
    return new ModelsModule_ProvideContactUsModelFactory(module, contactUsRepositoryProvider, accountPreferenceProvider);
  }

  public static ContactUsModel provideInstance(
      ModelsModule module,
      Provider<ContactUsRepository> contactUsRepositoryProvider,
      Provider<AccountPreferences> accountPreferenceProvider) {
    // The repository provider is resolved before the preferences provider. If it throws, the
    // preferences are never requested and the module is not called.
    return proxyProvideContactUsModel(module, contactUsRepositoryProvider.get(), accountPreferenceProvider.get());
  }

  public static ContactUsModel proxyProvideContactUsModel(
      ModelsModule instance,
      ContactUsRepository contactUsRepository,
      AccountPreferences accountPreferences) {
    // A null model from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideContactUsModel(contactUsRepository, accountPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
