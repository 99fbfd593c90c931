/*
 * Gives a TicketUploadPresenter its contentRepository for Dagger field injection. injectMembers
 * asks the stored Provider for one ContentRepository, and the static injectContentRepository
 * writes it to the presenter's field.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectmovie;

import com.galroza.rewardsapp.network.repositories.content.ContentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketUploadPresenter_MembersInjector implements MembersInjector<TicketUploadPresenter> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  public TicketUploadPresenter_MembersInjector(
      Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  public static MembersInjector<TicketUploadPresenter> create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new TicketUploadPresenter_MembersInjector(contentRepositoryProvider);
  }

  @Override
  public void injectMembers(TicketUploadPresenter instance) {
    // Each call fetches a value from the provider again and overwrites the field, so injecting
    // twice replaces the earlier repository.
    injectContentRepository(instance, contentRepositoryProvider.get());
  }

  public static void injectContentRepository(TicketUploadPresenter instance,
      ContentRepository contentRepository) {
    instance.contentRepository = contentRepository;
  }
}
