/*
 * Builds an OrdersRepository for Dagger from an OrdersApi, an AuthHelper and AccountPreferences by
 * calling ApiModule.provideOrdersRepository. The methods get() and provideInstance resolve the
 * three providers in that order before the call, and the proxy takes ready values. Every path
 * throws NullPointerException if the module returns null.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.OrdersApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.repositories.orders.OrdersRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideOrdersRepositoryFactory
    implements Factory<OrdersRepository> {
  private final ApiModule module;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * Providers are kept as passed, with no null checks, so a missing one fails only when get()
   * first uses it.
   */
  public ApiModule_ProvideOrdersRepositoryFactory(
      ApiModule module, Provider<OrdersApi> ordersApiProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.module = module;
    this.ordersApiProvider = ordersApiProvider;
    this.authHelperProvider = authHelperProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public OrdersRepository get() {
    // Because arguments are evaluated left to right, an exception from the OrdersApi provider
    // means neither the AuthHelper nor the AccountPreferences provider is asked, and no repository
    // is built. No instance is cached, so each call builds through the module again.
    return Preconditions.checkNotNull(
        module.provideOrdersRepository(
            ordersApiProvider.get(), authHelperProvider.get(), accountPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideOrdersRepositoryFactory create(
      ApiModule module, Provider<OrdersApi> ordersApiProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new ApiModule_ProvideOrdersRepositoryFactory(
        module, ordersApiProvider, authHelperProvider, accountPreferencesProvider);
  }

  /** Proxies {@link ApiModule#provideOrdersRepository(OrdersApi, AuthHelper, AccountPreferences)}. */
  public static OrdersRepository proxyProvideOrdersRepository(
      ApiModule instance, OrdersApi ordersApi, AuthHelper authHelper,
      AccountPreferences accountPreferences) {
    // Same null rule as get(), for callers that already hold all three dependencies.
    return Preconditions.checkNotNull(
        instance.provideOrdersRepository(ordersApi, authHelper, accountPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrdersRepository provideInstance(ApiModule module,
      Provider<OrdersApi> ordersApiProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return proxyProvideOrdersRepository(
        module, ordersApiProvider.get(), authHelperProvider.get(), accountPreferencesProvider.get());
  }
}
