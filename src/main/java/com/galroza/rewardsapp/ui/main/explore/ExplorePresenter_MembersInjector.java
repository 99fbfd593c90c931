/*
 * Fills an explore presenter's content model field from a provider that is held once and asked
 * again on each injection. The static setter lets a caller assign the field directly with a model
 * it already has.
 */
package com.galroza.rewardsapp.ui.main.explore;

import com.galroza.rewardsapp.business.content.ContentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExplorePresenter_MembersInjector implements MembersInjector<ExplorePresenter> {
  private final Provider<ContentModel> contentModelProvider;

  public ExplorePresenter_MembersInjector(Provider<ContentModel> contentModelProvider) {
    this.contentModelProvider = contentModelProvider;
  }

  public static MembersInjector<ExplorePresenter> create(
      Provider<ContentModel> contentModelProvider) {
    return new ExplorePresenter_MembersInjector(contentModelProvider);
  }

  @Override
  public void injectMembers(ExplorePresenter instance) {
    // The provider is queried on every call, so injecting the same presenter twice overwrites the
    // field with whatever the provider returns next.
    injectContentModel(instance, contentModelProvider.get());
  }

  public static void injectContentModel(ExplorePresenter instance, ContentModel contentModel) {
    instance.contentModel = contentModel;
  }
}
