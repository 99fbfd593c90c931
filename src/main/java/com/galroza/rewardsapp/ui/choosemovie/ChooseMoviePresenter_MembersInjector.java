/*
 * Fills the model field of a ChooseMoviePresenter. The constructor or create keeps a Provider of
 * RegistrationModel. injectMembers takes one value from it and writes it through the static
 * injectModel, which a caller can also use with its own value.
 */
package com.galroza.rewardsapp.ui.choosemovie;

import com.galroza.rewardsapp.business.discregistration.RegistrationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseMoviePresenter_MembersInjector implements MembersInjector<ChooseMoviePresenter> {
  private final Provider<RegistrationModel> modelProvider;

  public ChooseMoviePresenter_MembersInjector(Provider<RegistrationModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ChooseMoviePresenter> create(
      Provider<RegistrationModel> modelProvider) {
    return new ChooseMoviePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ChooseMoviePresenter instance) {
    // get runs on every call, so each injected presenter makes its own provider request.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ChooseMoviePresenter instance, RegistrationModel model) {
    // A plain field assignment with no null check; the field must be reachable from this package.
    instance.model = model;
  }
}
