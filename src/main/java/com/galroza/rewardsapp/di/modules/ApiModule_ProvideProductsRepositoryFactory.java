/*
 * Builds a ProductsRepository for Dagger from a ProductsApi, an AuthHelper and AccountPreferences,
 * which it passes to ApiModule.provideProductsRepository. get() sends the module and the three
 * stored providers to provideInstance. provideInstance takes one value from each provider and
 * calls proxyProvideProductsRepository, where a null result is rejected. Nothing is cached, so
 * each get() call resolves all three providers and calls the module again.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.ProductsApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.repositories.productrepository.ProductsRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProductsRepositoryFactory implements Factory<ProductsRepository> {
  private final ApiModule module;

  /**
   * Source of the ProductsApi, the first dependency resolved and the first argument passed to the
   * module method.
   */
  private final Provider<ProductsApi> productsProvider;

  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ApiModule_ProvideProductsRepositoryFactory(ApiModule module,
      Provider<ProductsApi> productsProvider, Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.module = module;
    this.productsProvider = productsProvider;
    this.authHelperProvider = authHelperProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public ProductsRepository get() {
    return provideInstance(module, productsProvider, authHelperProvider, accountPreferencesProvider);
  }

  public static ApiModule_ProvideProductsRepositoryFactory create(ApiModule module,
      Provider<ProductsApi> productsProvider, Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new ApiModule_ProvideProductsRepositoryFactory(
        module, productsProvider, authHelperProvider, accountPreferencesProvider);
  }

  public static ProductsRepository provideInstance(ApiModule module,
      Provider<ProductsApi> productsProvider, Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    // Arguments are evaluated left to right: the products API first, then the auth helper, then
    // the preferences. An exception from one provider leaves the later providers unasked.
    return proxyProvideProductsRepository(
        module, productsProvider.get(), authHelperProvider.get(), accountPreferencesProvider.get());
  }

  public static ProductsRepository proxyProvideProductsRepository(ApiModule instance,
      ProductsApi productsApi, AuthHelper authHelper, AccountPreferences accountPreferences) {
    // A null from provideProductsRepository becomes a NullPointerException with this message here,
    // rather than surfacing later in whatever injected the repository.
    return Preconditions.checkNotNull(
        instance.provideProductsRepository(productsApi, authHelper, accountPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
