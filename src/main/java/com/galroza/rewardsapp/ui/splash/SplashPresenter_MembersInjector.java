/*
 * Fills five fields of a SplashPresenter for Dagger field injection. Five Providers are held from
 * construction. injectMembers asks each one for a value and hands it to the matching static inject
 * method, which writes the field straight onto the presenter. The static methods need no provider,
 * so a caller can also set any single field by itself. Nothing here checks for null or for a
 * presenter that was already injected; a second call simply overwrites all five fields.
 */
package com.galroza.rewardsapp.ui.splash;

import com.galroza.rewardsapp.business.branch.BranchTracker;
import com.galroza.rewardsapp.business.login.LoginModel;
import com.galroza.rewardsapp.network.repositories.content.ContentRepository;
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<UtilsRepository> utilsRepositoryProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<LoginModel> loginModelProvider;

  private final Provider<BranchTracker> branchTrackerProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * create takes the same parameter order. The five providers all have distinct types, so swapping
   * two arguments fails to compile rather than wiring the wrong dependency.
   */
  public SplashPresenter_MembersInjector(Provider<UtilsRepository> utilsRepositoryProvider, Provider<AccountPreferences> accountPreferencesProvider, Provider<LoginModel> loginModelProvider, Provider<BranchTracker> branchTrackerProvider, Provider<ContentRepository> contentRepositoryProvider) {
    this.utilsRepositoryProvider = utilsRepositoryProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.loginModelProvider = loginModelProvider;
    this.branchTrackerProvider = branchTrackerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<UtilsRepository> utilsRepositoryProvider, Provider<AccountPreferences> accountPreferencesProvider, Provider<LoginModel> loginModelProvider, Provider<BranchTracker> branchTrackerProvider, Provider<ContentRepository> contentRepositoryProvider) {
    return new SplashPresenter_MembersInjector(utilsRepositoryProvider, accountPreferencesProvider, loginModelProvider, branchTrackerProvider, contentRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Values are fetched and assigned in this fixed order, utilsRepository first and
    // contentRepository last. If any provider throws, the fields before it stay set and the rest
    // keep their prior values.
    injectUtilsRepository(instance, utilsRepositoryProvider.get());
    injectAccountPreferences(instance, accountPreferencesProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectBranchTracker(instance, branchTrackerProvider.get());
    injectContentRepository(instance, contentRepositoryProvider.get());
  }

  public static void injectUtilsRepository(SplashPresenter instance,
      UtilsRepository utilsRepository) {
    instance.utilsRepository = utilsRepository;
  }

  public static void injectAccountPreferences(SplashPresenter instance,
      AccountPreferences accountPreferences) {
    instance.accountPreferences = accountPreferences;
  }

  public static void injectLoginModel(SplashPresenter instance, LoginModel loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectBranchTracker(SplashPresenter instance, BranchTracker branchTracker) {
    instance.branchTracker = branchTracker;
  }

  public static void injectContentRepository(SplashPresenter instance,
      ContentRepository contentRepository) {
    instance.contentRepository = contentRepository;
  }
}
