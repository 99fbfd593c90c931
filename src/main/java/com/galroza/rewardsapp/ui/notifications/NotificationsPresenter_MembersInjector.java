/*
 * Hands NotificationsPresenter its SFMCModel. The injector keeps one provider, and on each
 * injectMembers call it gets a value from that provider and writes it to the presenter's sfmcModel
 * field.
 */
package com.galroza.rewardsapp.ui.notifications;

import com.galroza.rewardsapp.business.sfmc.SFMCModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsPresenter_MembersInjector implements MembersInjector<NotificationsPresenter> {
  private final Provider<SFMCModel> sfmcModelProvider;

  public NotificationsPresenter_MembersInjector(Provider<SFMCModel> sfmcModelProvider) {
    this.sfmcModelProvider = sfmcModelProvider;
  }

  public static MembersInjector<NotificationsPresenter> create(Provider<SFMCModel> sfmcModelProvider) {
    return new NotificationsPresenter_MembersInjector(sfmcModelProvider);
  }

  @Override
  public void injectMembers(NotificationsPresenter instance) {
    injectSfmcModel(instance, sfmcModelProvider.get());
  }

  /**
   * Static, so the field can be set directly without a provider; any value, null included, is
   * assigned as given.
   */
  public static void injectSfmcModel(
      NotificationsPresenter instance, SFMCModel sfmcModel) {
    instance.sfmcModel = sfmcModel;
  }
}
