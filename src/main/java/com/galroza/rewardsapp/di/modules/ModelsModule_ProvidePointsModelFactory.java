/*
 * Supplies a PointsModel that needs both a PointsRepository and AccountPreferences, passed to
 * ModelsModule.providePointsModel. get forwards the module and both providers to provideInstance,
 * which resolves each dependency and calls proxyProvidePointsModel, where the module builds the
 * model and its result is null-checked.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.points.PointsModel;
import com.galroza.rewardsapp.network.repositories.points.PointsRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidePointsModelFactory implements Factory<PointsModel> {
  private final ModelsModule module;

  /**
   * Both dependencies are Providers, so neither is resolved until a PointsModel is requested.
   */
  private final Provider<PointsRepository> pointsRepositoryProvider;

  /**
   * The same AccountPreferences type also feeds the logger and Registria factories in this
   * package; what instance each receives depends on that provider's binding.
   */
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ModelsModule_ProvidePointsModelFactory(
      ModelsModule module,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.module = module;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public PointsModel get() {
    return provideInstance(module, pointsRepositoryProvider, accountPreferencesProvider);
  }

  public static ModelsModule_ProvidePointsModelFactory create(
      ModelsModule module,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new ModelsModule_ProvidePointsModelFactory(module, pointsRepositoryProvider, accountPreferencesProvider);
  }

  public static PointsModel provideInstance(
      ModelsModule module,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    // Java evaluates arguments left to right, so the repository is resolved before the preferences
    // on every call.
    return proxyProvidePointsModel(module, pointsRepositoryProvider.get(), accountPreferencesProvider.get());
  }

  public static PointsModel proxyProvidePointsModel(
      ModelsModule module,
      PointsRepository repository,
      AccountPreferences preferences) {
    // Argument order must match providePointsModel: repository first, then preferences; a null
    // model triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePointsModel(repository, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
