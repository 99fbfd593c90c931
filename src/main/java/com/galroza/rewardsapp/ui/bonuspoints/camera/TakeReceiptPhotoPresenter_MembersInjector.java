/*
 * Sets the app preferences, resources model and PCR model on an existing
 * TakeReceiptPhotoPresenter. The three providers are stored at construction; injectMembers reads
 * each once, in a fixed order, and passes the result to a static setter that assigns the
 * presenter's field directly.
 */
package com.galroza.rewardsapp.ui.bonuspoints.camera;

import com.galroza.rewardsapp.business.devicefiles.ResourcesModel;
import com.galroza.rewardsapp.business.pcr.PcrModel;
import com.galroza.rewardsapp.preferences.user.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeReceiptPhotoPresenter_MembersInjector implements MembersInjector<TakeReceiptPhotoPresenter> {
  /**
   * This provider feeds the presenter field named appPrefs, not appPreferences as in the account
   * list presenter.
   */
  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ResourcesModel> resourcesModelProvider;

  private final Provider<PcrModel> pcrModelProvider;

  public TakeReceiptPhotoPresenter_MembersInjector(Provider<AppPreferences> appPrefsProvider,
      Provider<ResourcesModel> resourcesModelProvider, Provider<PcrModel> pcrModelProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.resourcesModelProvider = resourcesModelProvider;
    this.pcrModelProvider = pcrModelProvider;
  }

  public static MembersInjector<TakeReceiptPhotoPresenter> create(
      Provider<AppPreferences> appPrefsProvider, Provider<ResourcesModel> resourcesModelProvider,
      Provider<PcrModel> pcrModelProvider) {
    return new TakeReceiptPhotoPresenter_MembersInjector(appPrefsProvider, resourcesModelProvider, pcrModelProvider);
  }

  @Override
  public void injectMembers(TakeReceiptPhotoPresenter instance) {
    // If a provider throws here, fields set on earlier lines stay set and later ones are left
    // unchanged.
    injectAppPrefs(instance, appPrefsProvider.get());
    injectResourcesModel(instance, resourcesModelProvider.get());
    injectPcrModel(instance, pcrModelProvider.get());
  }

  public static void injectAppPrefs(TakeReceiptPhotoPresenter instance, AppPreferences appPrefs) {
    // No null check: whatever value is passed, including null, is stored as is.
    instance.appPrefs = appPrefs;
  }

  public static void injectResourcesModel(TakeReceiptPhotoPresenter instance,
      ResourcesModel resourcesModel) {
    instance.resourcesModel = resourcesModel;
  }

  public static void injectPcrModel(TakeReceiptPhotoPresenter instance, PcrModel pcrModel) {
    instance.pcrModel = pcrModel;
  }
}
