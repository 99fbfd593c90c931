/*
 * Gives an existing LogoutPresenter its LoginModel. It asks a stored provider once per
 * injectMembers call and assigns the result directly to the loginModel field.
 */
package com.galroza.rewardsapp.ui.logout;

import com.galroza.rewardsapp.business.login.LoginModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutPresenter_MembersInjector implements MembersInjector<LogoutPresenter> {
  private final Provider<LoginModel> loginModelProvider;

  public LogoutPresenter_MembersInjector(Provider<LoginModel> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<LogoutPresenter> create(
      Provider<LoginModel> loginModelProvider) {
    return new LogoutPresenter_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(LogoutPresenter instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Has no null check, so a null LoginModel is written as is. The field must be visible in this
   * package for the assignment to compile.
   */
  public static void injectLoginModel(LogoutPresenter instance, LoginModel loginModel) {
    instance.loginModel = loginModel;
  }
}
