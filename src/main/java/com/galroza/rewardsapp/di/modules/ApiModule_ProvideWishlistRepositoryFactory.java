/*
 * Builds a WishlistRepository on demand for Dagger from a WishlistApi, an SFCCAuthHelper and
 * AccountPreferences, which it passes to ApiModule.provideWishlistRepository. Control runs from
 * get() to provideInstance, which resolves the three providers, and then to
 * proxyProvideWishlistRepository, which calls the module and rejects a null result. The module and
 * providers are final fields set once in the constructor. No built repository is kept, so every
 * get() asks the module again.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.WishlistApi;
import com.galroza.rewardsapp.network.authhelper.SFCCAuthHelper;
import com.galroza.rewardsapp.network.repositories.wishlist.WishlistRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideWishlistRepositoryFactory implements Factory<WishlistRepository> {
  private final ApiModule module;

  private final Provider<WishlistApi> wishlistApiProvider;

  private final Provider<SFCCAuthHelper> sfccAuthHelperProvider;

  private final Provider<AccountPreferences> accountPreferenceProvider;

  public ApiModule_ProvideWishlistRepositoryFactory(
      ApiModule module,
      Provider<WishlistApi> wishlistApiProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider,
      Provider<AccountPreferences> accountPreferenceProvider) {
    this.module = module;
    this.wishlistApiProvider = wishlistApiProvider;
    this.sfccAuthHelperProvider = sfccAuthHelperProvider;
    this.accountPreferenceProvider = accountPreferenceProvider;
  }

  @Override
  public WishlistRepository get() {
    // Each call resolves all three providers afresh, because this class caches nothing between
    // calls.
    return provideInstance(module, wishlistApiProvider, sfccAuthHelperProvider, accountPreferenceProvider);
  }

  public static ApiModule_ProvideWishlistRepositoryFactory create(
      ApiModule module,
      Provider<WishlistApi> wishlistApiProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider,
      Provider<AccountPreferences> accountPreferenceProvider) {
    return new ApiModule_ProvideWishlistRepositoryFactory(module, wishlistApiProvider, sfccAuthHelperProvider, accountPreferenceProvider);
  }

  public static WishlistRepository provideInstance(
      ApiModule module,
      Provider<WishlistApi> wishlistApiProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider,
      Provider<AccountPreferences> accountPreferenceProvider) {
    // Java evaluates arguments left to right, so the API provider is resolved first, then the auth
    // helper, then the preferences. An exception from any of them stops the chain before the
    // module method runs.
    return proxyProvideWishlistRepository(module, wishlistApiProvider.get(), sfccAuthHelperProvider.get(), accountPreferenceProvider.get());
  }

  public static WishlistRepository proxyProvideWishlistRepository(
      ApiModule instance,
      WishlistApi wishlistApi,
      SFCCAuthHelper sfccAuthHelper,
      AccountPreferences preferences) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so null never reaches the code that needs the repository.
    return Preconditions.checkNotNull(instance.provideWishlistRepository(wishlistApi, sfccAuthHelper, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
