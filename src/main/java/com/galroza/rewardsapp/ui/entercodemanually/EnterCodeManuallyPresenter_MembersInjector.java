/*
 * Fills the registrationModel and earnRepository fields of an already constructed
 * EnterCodeManuallyPresenter through Dagger's MembersInjector interface. Both providers are kept
 * from construction. Each injectMembers call asks each provider for a value once and writes it
 * straight into the presenter, registration model first.
 */
package com.galroza.rewardsapp.ui.entercodemanually;

import com.galroza.rewardsapp.business.discregistration.RegistrationModel;
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterCodeManuallyPresenter_MembersInjector implements MembersInjector<EnterCodeManuallyPresenter> {
  private final Provider<RegistrationModel> registrationModelProvider;

  private final Provider<EarnRepository> earnRepositoryProvider;

  public EnterCodeManuallyPresenter_MembersInjector(
      Provider<RegistrationModel> registrationModelProvider, 
      Provider<EarnRepository> earnRepositoryProvider) {
    this.registrationModelProvider = registrationModelProvider;
    this.earnRepositoryProvider = earnRepositoryProvider;
  }

  public static MembersInjector<EnterCodeManuallyPresenter> create(
      Provider<RegistrationModel> registrationModelProvider, 
      Provider<EarnRepository> earnRepositoryProvider) {
    return new EnterCodeManuallyPresenter_MembersInjector(registrationModelProvider, earnRepositoryProvider);
  }

  /**
   * The fields are set only after the presenter exists, so its constructor cannot read them. A
   * null provider passed in earlier fails only here, with a NullPointerException from get().
   */
  @Override
  public void injectMembers(EnterCodeManuallyPresenter instance) {
    injectRegistrationModel(instance, registrationModelProvider.get());
    injectEarnRepository(instance, earnRepositoryProvider.get());
  }

  public static void injectRegistrationModel(EnterCodeManuallyPresenter instance,
      RegistrationModel registrationModel) {
    instance.registrationModel = registrationModel;
  }

  public static void injectEarnRepository(EnterCodeManuallyPresenter instance,
      EarnRepository earnRepository) {
    instance.earnRepository = earnRepository;
  }
}
