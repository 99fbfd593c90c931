/*
 * Fills the contentModel and logger fields of an existing EarnPresenter through Dagger's
 * MembersInjector interface. Each injectMembers call takes one value from each stored provider.
 */
package com.galroza.rewardsapp.ui.main.earn;

import com.galroza.rewardsapp.business.content.ContentModel;
import com.galroza.rewardsapp.business.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnPresenter_MembersInjector implements MembersInjector<EarnPresenter> {
  private final Provider<ContentModel> contentModelProvider;

  private final Provider<Logger> loggerProvider;

  public EarnPresenter_MembersInjector(Provider<ContentModel> contentModelProvider,
      Provider<Logger> loggerProvider) {
    this.contentModelProvider = contentModelProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<EarnPresenter> create(
      Provider<ContentModel> contentModelProvider,
      Provider<Logger> loggerProvider) {
    return new EarnPresenter_MembersInjector(contentModelProvider, loggerProvider);
  }

  /**
   * The content model is written before the logger. If the logger provider throws, the content
   * model is already in place and the logger field keeps its previous value.
   */
  @Override
  public void injectMembers(EarnPresenter instance) {
    injectContentModel(instance, contentModelProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectContentModel(EarnPresenter instance, ContentModel contentModel) {
    instance.contentModel = contentModel;
  }

  /**
   * Like injectContentModel, this is a plain field assignment that works without a provider.
   */
  public static void injectLogger(EarnPresenter instance, Logger logger) {
    instance.logger = logger;
  }
}
