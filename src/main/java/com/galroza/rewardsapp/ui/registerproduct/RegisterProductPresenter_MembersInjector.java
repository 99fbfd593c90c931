/*
 * Sets the one model field of a register-product presenter after construction, as a Dagger
 * MembersInjector that keeps a single Provider until injectMembers runs.
 */
package com.galroza.rewardsapp.ui.registerproduct;

import com.galroza.rewardsapp.business.registria.RegistriaModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterProductPresenter_MembersInjector implements MembersInjector<RegisterProductPresenter> {
  private final Provider<RegistriaModel> registriaModelProvider;

  public RegisterProductPresenter_MembersInjector(Provider<RegistriaModel> registriaModelProvider) {
    this.registriaModelProvider = registriaModelProvider;
  }

  public static MembersInjector<RegisterProductPresenter> create(
      Provider<RegistriaModel> registriaModelProvider) {
    return new RegisterProductPresenter_MembersInjector(registriaModelProvider);
  }

  @Override
  public void injectMembers(RegisterProductPresenter instance) {
    injectRegistriaModel(instance, registriaModelProvider.get());
  }

  /**
   * Because it is public and static, the field can be set without building an injector or having a
   * Provider at hand.
   */
  public static void injectRegistriaModel(
      RegisterProductPresenter instance, RegistriaModel registriaModel) {
    instance.registriaModel = registriaModel;
  }
}
