/*
 * Supplies a ContentModel by resolving a ContentRepository and an EarnRepository and passing them
 * to ModelsModule.provideContentModel. get() runs provideInstance, which resolves both providers,
 * and then proxyProvideContentModel, which calls the module and throws a NullPointerException on
 * null. The module and providers are final fields set once.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.content.ContentModel;
import com.galroza.rewardsapp.network.repositories.content.ContentRepository;
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvideContentModelFactory implements Factory<ContentModel> {
  private final ModelsModule module;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<EarnRepository> earnRepositoryProvider;

  public ModelsModule_ProvideContentModelFactory(
      ModelsModule module,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<EarnRepository> earnRepositoryProvider) {
    this.module = module;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.earnRepositoryProvider = earnRepositoryProvider;
  }

  @Override
  public ContentModel get() {
    // Each get() resolves both repositories again, because this class holds no built ContentModel.
    return provideInstance(module, contentRepositoryProvider, earnRepositoryProvider);
  }

  public static ModelsModule_ProvideContentModelFactory create(
      ModelsModule module,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<EarnRepository> earnRepositoryProvider) {
    return new ModelsModule_ProvideContentModelFactory(module, contentRepositoryProvider, earnRepositoryProvider);
  }

  public static ContentModel provideInstance(
      ModelsModule module,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<EarnRepository> earnRepositoryProvider) {
    // Left-to-right evaluation resolves the content repository before the earn repository, so a
    // failure in the first leaves the second unrequested and the module uncalled.
    return proxyProvideContentModel(module, contentRepositoryProvider.get(), earnRepositoryProvider.get());
  }

  public static ContentModel proxyProvideContentModel(
      ModelsModule instance,
      ContentRepository contentRepository,
      EarnRepository earnRepository) {
    // A null return from the module throws with this message rather than reaching dependents.
    return Preconditions.checkNotNull(instance.provideContentModel(contentRepository, earnRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
