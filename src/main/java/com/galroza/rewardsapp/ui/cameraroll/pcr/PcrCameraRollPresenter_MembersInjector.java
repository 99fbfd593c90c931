/*
 * Fills the pcrModel field of a PcrCameraRollPresenter. The constructor or create holds a
 * Provider, and injectMembers takes one PcrModel from it and writes it through the static
 * injectPcrModel.
 */
package com.galroza.rewardsapp.ui.cameraroll.pcr;

import com.galroza.rewardsapp.business.pcr.PcrModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PcrCameraRollPresenter_MembersInjector implements MembersInjector<PcrCameraRollPresenter> {
  private final Provider<PcrModel> pcrModelProvider;

  public PcrCameraRollPresenter_MembersInjector(Provider<PcrModel> pcrModelProvider) {
    this.pcrModelProvider = pcrModelProvider;
  }

  public static MembersInjector<PcrCameraRollPresenter> create(Provider<PcrModel> pcrModelProvider) {
    return new PcrCameraRollPresenter_MembersInjector(pcrModelProvider);
  }

  @Override
  public void injectMembers(PcrCameraRollPresenter instance) {
    // Each call asks the provider again, so filling two presenters makes two get calls.
    injectPcrModel(instance, pcrModelProvider.get());
  }

  /**
   * A direct field write with no checks, so a null pcrModel is stored as given.
   */
  public static void injectPcrModel(PcrCameraRollPresenter instance, PcrModel pcrModel) {
    instance.pcrModel = pcrModel;
  }
}
