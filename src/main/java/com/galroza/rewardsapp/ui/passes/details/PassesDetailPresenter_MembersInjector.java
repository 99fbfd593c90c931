/*
 * Fills the three dependency fields of a PassesDetailPresenter that already exists, using Dagger's
 * MembersInjector contract. The constructor or the static create factory captures one Provider per
 * dependency. injectMembers then asks each provider for a value and hands it to the matching
 * static inject method, which writes straight into the presenter's field.
 */
package com.galroza.rewardsapp.ui.passes.details;

import com.galroza.rewardsapp.business.passes.PassesModel;
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository;
import com.galroza.rewardsapp.preferences.url.ProdUrlPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassesDetailPresenter_MembersInjector
    implements MembersInjector<PassesDetailPresenter> {
  /**
   * Each provider is stored once and has get() called again on every injectMembers call, so
   * injecting the same or another presenter asks the provider anew.
   */
  private final Provider<EarnRepository> earnRepositoryProvider;

  private final Provider<PassesModel> passesModelProvider;

  private final Provider<ProdUrlPreferences> urlPreferencesProvider;

  public PassesDetailPresenter_MembersInjector(
      Provider<EarnRepository> earnRepositoryProvider,
      Provider<PassesModel> passesModelProvider,
      Provider<ProdUrlPreferences> urlPreferencesProvider) {
    this.earnRepositoryProvider = earnRepositoryProvider;
    this.passesModelProvider = passesModelProvider;
    this.urlPreferencesProvider = urlPreferencesProvider;
  }

  public static MembersInjector<PassesDetailPresenter> create(
      Provider<EarnRepository> earnRepositoryProvider,
      Provider<PassesModel> passesModelProvider,
      Provider<ProdUrlPreferences> urlPreferencesProvider) {
    return new PassesDetailPresenter_MembersInjector(
        earnRepositoryProvider, passesModelProvider, urlPreferencesProvider);
  }

  @Override
  public void injectMembers(PassesDetailPresenter instance) {
    // Fields are set in this order; if a later get() throws, the fields already assigned keep
    // their new values.
    injectEarnRepository(instance, earnRepositoryProvider.get());
    injectPassesModel(instance, passesModelProvider.get());
    injectUrlPreferences(instance, urlPreferencesProvider.get());
  }

  public static void injectEarnRepository(
      PassesDetailPresenter instance, EarnRepository earnRepository) {
    instance.earnRepository = earnRepository;
  }

  public static void injectPassesModel(
      PassesDetailPresenter instance, PassesModel passesModel) {
    instance.passesModel = passesModel;
  }

  public static void injectUrlPreferences(
      PassesDetailPresenter instance, ProdUrlPreferences urlPreferences) {
    instance.urlPreferences = urlPreferences;
  }
}
