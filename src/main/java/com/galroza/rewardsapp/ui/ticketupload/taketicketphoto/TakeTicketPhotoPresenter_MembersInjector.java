/*
 * Supplies a TakeTicketPhotoPresenter with its app preferences, resources model and registration
 * repository for Dagger field injection. Each of the three Providers given at construction is read
 * once per injectMembers call. Each value goes to a static inject method that assigns the matching
 * field directly. Those static methods can also be called alone to set one field without any
 * provider.
 */
package com.galroza.rewardsapp.ui.ticketupload.taketicketphoto;

import com.galroza.rewardsapp.business.devicefiles.ResourcesModel;
import com.galroza.rewardsapp.network.repositories.discregistration.RegistrationRepository;
import com.galroza.rewardsapp.preferences.user.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeTicketPhotoPresenter_MembersInjector implements MembersInjector<TakeTicketPhotoPresenter> {
  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ResourcesModel> resourcesModelProvider;

  private final Provider<RegistrationRepository> registrationRepProvider;

  public TakeTicketPhotoPresenter_MembersInjector(Provider<AppPreferences> appPrefsProvider, Provider<ResourcesModel> resourcesModelProvider, Provider<RegistrationRepository> registrationRepProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.resourcesModelProvider = resourcesModelProvider;
    this.registrationRepProvider = registrationRepProvider;
  }

  public static MembersInjector<TakeTicketPhotoPresenter> create(Provider<AppPreferences> appPrefsProvider, Provider<ResourcesModel> resourcesModelProvider, Provider<RegistrationRepository> registrationRepProvider) {
    return new TakeTicketPhotoPresenter_MembersInjector(appPrefsProvider, resourcesModelProvider, registrationRepProvider);
  }

  @Override
  public void injectMembers(TakeTicketPhotoPresenter instance) {
    // The order is appPrefs, then resourcesModel, then registrationRep. A provider that throws
    // leaves the later fields untouched, while a null value is assigned without any check.
    injectAppPrefs(instance, appPrefsProvider.get());
    injectResourcesModel(instance, resourcesModelProvider.get());
    injectRegistrationRep(instance, registrationRepProvider.get());
  }

  public static void injectAppPrefs(TakeTicketPhotoPresenter instance, AppPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectResourcesModel(TakeTicketPhotoPresenter instance,
      ResourcesModel resourcesModel) {
    instance.resourcesModel = resourcesModel;
  }

  public static void injectRegistrationRep(TakeTicketPhotoPresenter instance,
      RegistrationRepository registrationRep) {
    instance.registrationRep = registrationRep;
  }
}
