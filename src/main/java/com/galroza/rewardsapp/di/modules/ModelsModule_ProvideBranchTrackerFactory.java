/*
 * Supplies a BranchTracker by resolving a ProfileRepository, AccountPreferences and a
 * PointsRepository and passing them to ModelsModule.provideBranchTracker. The call path is get(),
 * then provideInstance, which resolves the three providers, then proxyProvideBranchTracker, which
 * calls the module and throws on a null result. The module and providers are held in final fields
 * set by the constructor. No tracker is cached, so every get() repeats the whole chain.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.branch.BranchTracker;
import com.galroza.rewardsapp.network.repositories.points.PointsRepository;
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvideBranchTrackerFactory implements Factory<BranchTracker> {
  private final ModelsModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  /**
   * The parameter order is profile, preferences, points, and create() and get() pass the providers
   * in that same order. The three provider types differ, so swapping two of them fails to compile
   * rather than wiring the wrong dependency.
   */
  public ModelsModule_ProvideBranchTrackerFactory(
      ModelsModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  @Override
  public BranchTracker get() {
    return provideInstance(module, profileRepositoryProvider, accountPreferencesProvider, pointsRepositoryProvider);
  }

  public static ModelsModule_ProvideBranchTrackerFactory create(
      ModelsModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new ModelsModule_ProvideBranchTrackerFactory(module, profileRepositoryProvider, accountPreferencesProvider, pointsRepositoryProvider);
  }

  public static BranchTracker provideInstance(
      ModelsModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    // Arguments are evaluated left to right, so the profile repository is resolved first, then the
    // preferences, then the points repository. An exception from one provider stops the later ones
    // from being asked.
    return proxyProvideBranchTracker(module, profileRepositoryProvider.get(), accountPreferencesProvider.get(), pointsRepositoryProvider.get());
  }

  public static BranchTracker proxyProvideBranchTracker(
      ModelsModule instance,
      ProfileRepository profileRepository,
      AccountPreferences accountPreferences,
      PointsRepository pointsRepository) {
    // A null BranchTracker from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBranchTracker(profileRepository, accountPreferences, pointsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
