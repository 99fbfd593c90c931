/*
 * Fills the four collaborators of a web-view login handler after it is constructed: the
 * LoginModel, BranchTracker, PointsRepository and SFMCModel fields. The handler itself is not
 * built here; only its fields are set. The Providers are held from construction. Each is asked
 * once per injectMembers call, and its value is passed to a public static setter.
 */
package com.galroza.rewardsapp.ui.sonywebview;

import com.galroza.rewardsapp.business.branch.BranchTracker;
import com.galroza.rewardsapp.business.login.LoginModel;
import com.galroza.rewardsapp.business.sfmc.SFMCModel;
import com.galroza.rewardsapp.network.repositories.points.PointsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewLoginHandler_MembersInjector implements MembersInjector<WebViewLoginHandler> {
  private final Provider<LoginModel> loginModelProvider;

  private final Provider<BranchTracker> branchTrackerProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<SFMCModel> sfmcModelProvider;

  public WebViewLoginHandler_MembersInjector(Provider<LoginModel> loginModelProvider,
      Provider<BranchTracker> branchTrackerProvider,
      Provider<PointsRepository> pointsRepositoryProvider, Provider<SFMCModel> sfmcModelProvider) {
    this.loginModelProvider = loginModelProvider;
    this.branchTrackerProvider = branchTrackerProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.sfmcModelProvider = sfmcModelProvider;
  }

  public static MembersInjector<WebViewLoginHandler> create(
      Provider<LoginModel> loginModelProvider, Provider<BranchTracker> branchTrackerProvider,
      Provider<PointsRepository> pointsRepositoryProvider, Provider<SFMCModel> sfmcModelProvider) {
    return new WebViewLoginHandler_MembersInjector(loginModelProvider, branchTrackerProvider,
        pointsRepositoryProvider, sfmcModelProvider);
  }

  @Override
  public void injectMembers(WebViewLoginHandler instance) {
    // The login model is set first and the SFMC model last. If one get() throws, the fields after
    // it are left unset for that call.
    injectLoginModel(instance, loginModelProvider.get());
    injectBranchTracker(instance, branchTrackerProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectSfmcModel(instance, sfmcModelProvider.get());
  }

  public static void injectLoginModel(WebViewLoginHandler instance,
      LoginModel loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectBranchTracker(WebViewLoginHandler instance,
      BranchTracker branchTracker) {
    instance.branchTracker = branchTracker;
  }

  public static void injectPointsRepository(WebViewLoginHandler instance,
      PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  /**
   * The method is named injectSfmcModel and the field is sfmcModel. Because the assignment is
   * direct and not done by reflection, renaming the field means updating this line too.
   */
  public static void injectSfmcModel(WebViewLoginHandler instance,
      SFMCModel sfmcModel) {
    instance.sfmcModel = sfmcModel;
  }
}
