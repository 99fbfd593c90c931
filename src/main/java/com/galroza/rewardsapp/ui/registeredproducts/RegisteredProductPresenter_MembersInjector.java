/*
 * Gives a registered-products presenter its single model dependency by assigning the field after
 * construction, as a Dagger MembersInjector.
 */
package com.galroza.rewardsapp.ui.registeredproducts;

import com.galroza.rewardsapp.business.registria.RegistriaModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredProductPresenter_MembersInjector implements MembersInjector<RegisteredProductPresenter> {
  private final Provider<RegistriaModel> registriaModelProvider;

  public RegisteredProductPresenter_MembersInjector(Provider<RegistriaModel> registriaModelProvider) {
    this.registriaModelProvider = registriaModelProvider;
  }

  public static MembersInjector<RegisteredProductPresenter> create(
      Provider<RegistriaModel> registriaModelProvider) {
    return new RegisteredProductPresenter_MembersInjector(registriaModelProvider);
  }

  @Override
  public void injectMembers(RegisteredProductPresenter instance) {
    // Each call asks the Provider again, so whether two presenters receive the same model depends
    // on how that Provider is scoped.
    injectRegistriaModel(instance, registriaModelProvider.get());
  }

  public static void injectRegistriaModel(
      RegisteredProductPresenter instance, RegistriaModel registriaModel) {
    // There is no null check, so whatever the Provider returned, including null, is stored in the
    // field.
    instance.registriaModel = registriaModel;
  }
}
