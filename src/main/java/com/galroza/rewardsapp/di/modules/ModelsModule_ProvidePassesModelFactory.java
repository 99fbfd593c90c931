/*
 * Creates a PassesModel backed by a ProfileRepository, so passes are served through the profile
 * repository rather than a dedicated one. Requests flow from get to provideInstance, which
 * resolves the repository, and then to proxyProvidePassesModel, which calls
 * ModelsModule.providePassesModel and null-checks the result.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.passes.PassesModel;
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidePassesModelFactory implements Factory<PassesModel> {
  private final ModelsModule module;

  /**
   * The dependency here is the profile repository, not a passes-specific one; a change to that
   * binding changes what PassesModel reads from.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ModelsModule_ProvidePassesModelFactory(
      ModelsModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public PassesModel get() {
    return provideInstance(module, profileRepositoryProvider);
  }

  public static ModelsModule_ProvidePassesModelFactory create(
      ModelsModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ModelsModule_ProvidePassesModelFactory(module, profileRepositoryProvider);
  }

  public static PassesModel provideInstance(
      ModelsModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    // The repository is obtained from its provider at call time, so no PassesModel or repository
    // is retained by this factory.
    return proxyProvidePassesModel(module, profileRepositoryProvider.get());
  }

  public static PassesModel proxyProvidePassesModel(ModelsModule module, ProfileRepository repository) {
    // The module must return a non-null PassesModel; null causes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providePassesModel(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
