/*
 * Injects RedeemPresenter's single ContentModel field. create or the constructor keeps the
 * provider, and each injectMembers call fetches one value from it and assigns it through
 * injectContentModel.
 */
package com.galroza.rewardsapp.ui.main.redeem;

import com.galroza.rewardsapp.business.content.ContentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemPresenter_MembersInjector implements MembersInjector<RedeemPresenter> {
  private final Provider<ContentModel> contentModelProvider;

  public RedeemPresenter_MembersInjector(Provider<ContentModel> contentModelProvider) {
    this.contentModelProvider = contentModelProvider;
  }

  public static MembersInjector<RedeemPresenter> create(Provider<ContentModel> contentModelProvider) {
    return new RedeemPresenter_MembersInjector(contentModelProvider);
  }

  @Override
  public void injectMembers(RedeemPresenter instance) {
    // A null instance throws NullPointerException inside the setter, after the provider has
    // already been asked.
    injectContentModel(instance, contentModelProvider.get());
  }

  public static void injectContentModel(
      RedeemPresenter instance, ContentModel contentModel) {
    instance.contentModel = contentModel;
  }
}
