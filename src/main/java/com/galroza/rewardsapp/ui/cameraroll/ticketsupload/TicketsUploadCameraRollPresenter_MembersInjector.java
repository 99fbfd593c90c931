/*
 * Fills the registrationRepository field of a TicketsUploadCameraRollPresenter. The constructor or
 * create keeps a Provider of RegistrationRepository. Each injectMembers call takes one repository
 * from that provider and hands it to the static injectRegistrationRepository, which performs the
 * assignment.
 */
package com.galroza.rewardsapp.ui.cameraroll.ticketsupload;

import com.galroza.rewardsapp.network.repositories.discregistration.RegistrationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketsUploadCameraRollPresenter_MembersInjector implements MembersInjector<TicketsUploadCameraRollPresenter> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public TicketsUploadCameraRollPresenter_MembersInjector(Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  public static MembersInjector<TicketsUploadCameraRollPresenter> create(Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new TicketsUploadCameraRollPresenter_MembersInjector(registrationRepositoryProvider);
  }

  @Override
  public void injectMembers(TicketsUploadCameraRollPresenter instance) {
    // get is called on every injection, so whether two presenters receive the same repository
    // depends on the provider, not on this class.
    injectRegistrationRepository(instance, registrationRepositoryProvider.get());
  }

  public static void injectRegistrationRepository(TicketsUploadCameraRollPresenter instance,
      RegistrationRepository registrationRepository) {
    // Overwrites any value already in the field, so injecting the same presenter twice leaves the
    // second repository in place.
    instance.registrationRepository = registrationRepository;
  }
}
