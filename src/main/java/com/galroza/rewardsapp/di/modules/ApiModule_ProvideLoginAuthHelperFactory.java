/*
 * Produces the SFCCAuthHelper binding for Dagger by combining a LoginModel and an AuthHelper in
 * ApiModule.provideLoginAuthHelper. The methods get() and provideInstance resolve both providers,
 * LoginModel first, then delegate. The proxy takes the two values directly, and all three paths
 * reject a null helper.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.login.LoginModel;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.authhelper.SFCCAuthHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLoginAuthHelperFactory
    implements Factory<SFCCAuthHelper> {
  private final ApiModule module;

  private final Provider<LoginModel> loginModelProvider;

  private final Provider<AuthHelper> authHelperProvider;

  public ApiModule_ProvideLoginAuthHelperFactory(
      ApiModule module,
      Provider<LoginModel> loginModelProvider,
      Provider<AuthHelper> authHelperProvider) {
    this.module = module;
    this.loginModelProvider = loginModelProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public SFCCAuthHelper get() {
    // loginModelProvider.get() runs before authHelperProvider.get() because arguments are
    // evaluated left to right, so a failure while resolving the LoginModel stops the AuthHelper
    // from being resolved at all. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginAuthHelper(loginModelProvider.get(), authHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideLoginAuthHelperFactory create(
      ApiModule module,
      Provider<LoginModel> loginModelProvider,
      Provider<AuthHelper> authHelperProvider) {
    return new ApiModule_ProvideLoginAuthHelperFactory(
        module, loginModelProvider, authHelperProvider);
  }

  /** Proxies {@link ApiModule#provideLoginAuthHelper(LoginModel, AuthHelper)}. */
  public static SFCCAuthHelper proxyProvideLoginAuthHelper(
      ApiModule instance, LoginModel loginModel, AuthHelper authHelper) {
    return Preconditions.checkNotNull(
        instance.provideLoginAuthHelper(loginModel, authHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SFCCAuthHelper provideInstance(ApiModule module,
      Provider<LoginModel> loginModelProvider,
      Provider<AuthHelper> authHelperProvider) {
    // Takes the same path as get() but is static, for callers that keep only the module and the
    // providers.
    return proxyProvideLoginAuthHelper(module, loginModelProvider.get(), authHelperProvider.get());
  }
}
