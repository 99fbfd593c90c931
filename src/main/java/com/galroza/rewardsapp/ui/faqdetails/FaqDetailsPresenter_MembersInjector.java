/*
 * Writes a ContentRepository from a stored provider into the contentRepository field of an
 * existing FaqDetailsPresenter, through Dagger's MembersInjector interface.
 */
package com.galroza.rewardsapp.ui.faqdetails;

import com.galroza.rewardsapp.network.repositories.content.ContentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqDetailsPresenter_MembersInjector implements MembersInjector<FaqDetailsPresenter> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  public FaqDetailsPresenter_MembersInjector(
      Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  public static MembersInjector<FaqDetailsPresenter> create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new FaqDetailsPresenter_MembersInjector(contentRepositoryProvider);
  }

  /**
   * Calls get() once per call. The field is unset until this runs, so the presenter's constructor
   * cannot use it.
   */
  @Override
  public void injectMembers(FaqDetailsPresenter instance) {
    injectContentRepository(instance, contentRepositoryProvider.get());
  }

  /**
   * Sets the field without a provider, storing the value as given, null included.
   */
  public static void injectContentRepository(FaqDetailsPresenter instance,
      ContentRepository contentRepository) {
    instance.contentRepository = contentRepository;
  }
}
