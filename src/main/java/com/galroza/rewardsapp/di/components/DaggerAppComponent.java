/*
 * Builds the app's object graph in three nested layers. The outer layer makes context, cipher and
 * preference objects from an AppModule. The layer returned by addApiComponent makes the
 * Retrofit-backed APIs, the repositories and the login model from an ApiModule. The layer returned
 * by addModelsComponent makes feature models from a ModelsModule. Calls go
 * builder().appModule(...).build(), then addApiComponent, then addModelsComponent on its result.
 * Every provider is wrapped in DoubleCheck, so an object is created on its first get() and then
 * reused by the layer instance that owns it. The inject methods are what trigger that creation, by
 * passing provider values to each target's members injector.
 */
package com.galroza.rewardsapp.di.components;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.ApiClient_MembersInjector;
import com.galroza.rewardsapp.business.analytics.states.PageState;
import com.galroza.rewardsapp.business.analytics.states.PageState_MembersInjector;
import com.galroza.rewardsapp.business.basket.BasketModel;
import com.galroza.rewardsapp.business.branch.BranchTracker;
import com.galroza.rewardsapp.business.content.ContentModel;
import com.galroza.rewardsapp.business.dashboard.DashboardModel;
import com.galroza.rewardsapp.business.dealssteals.DealsAndStealsModel;
import com.galroza.rewardsapp.business.devicefiles.ResourcesModel;
import com.galroza.rewardsapp.business.discregistration.RegistrationModel;
import com.galroza.rewardsapp.business.keystore.KeyStoreCipher;
import com.galroza.rewardsapp.business.logging.Logger;
import com.galroza.rewardsapp.business.login.LoginModel;
import com.galroza.rewardsapp.business.passes.PassesModel;
import com.galroza.rewardsapp.business.pcr.PcrModel;
import com.galroza.rewardsapp.business.points.PointsModel;
import com.galroza.rewardsapp.business.product.ProductsModel;
import com.galroza.rewardsapp.business.redeem.RedeemModel;
import com.galroza.rewardsapp.business.registria.RegistriaModel;
import com.galroza.rewardsapp.business.sfmc.SFMCModel;
import com.galroza.rewardsapp.business.wishlist.WishlistModel;
import com.galroza.rewardsapp.di.modules.ApiModule;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideAuthApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideAuthHelperFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideAuthRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideBasketRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideCartApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideContentApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideContentRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideDiscRegistrationApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideDiscRegistrationRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideEarnActivitiesRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideEarnActivityApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideEarnApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideEarnRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideLoginApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideLoginAuthHelperFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideLoginModelFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideLoginRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideOrdersApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideOrdersRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvidePcrApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvidePcrRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvidePointsApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvidePointsRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideProductsApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideProductsRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideProfileApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideProfileRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideRedeemApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideRedeemRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideRegistriaApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideRegistriaRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideRetrofitFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideUtilsApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideUtilsRepositoryFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideWishlistApiFactory;
import com.galroza.rewardsapp.di.modules.ApiModule_ProvideWishlistRepositoryFactory;
import com.galroza.rewardsapp.di.modules.AppModule;
import com.galroza.rewardsapp.di.modules.AppModule_ProvideAccountPreferencesFactory;
import com.galroza.rewardsapp.di.modules.AppModule_ProvideContextFactory;
import com.galroza.rewardsapp.di.modules.AppModule_ProvideIdsPreferencesFactory;
import com.galroza.rewardsapp.di.modules.AppModule_ProvideKeyStoreCipherFactory;
import com.galroza.rewardsapp.di.modules.AppModule_ProvideProdUrlPreferencesFactory;
import com.galroza.rewardsapp.di.modules.AppModule_ProvideUserPreferencesFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvideBasketModelFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvideBranchTrackerFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvideContentModelFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvideDashboardModelFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvideDealsStealsModelFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvideDeviceFilesModelFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvideDiscRegistrationModelFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvideLoggerFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvidePassesModelFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvidePcrModelFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvidePointsModelFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvideProductsModelFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvideRedeemModelFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvideRegistriaModelFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvideSFMCModelFactory;
import com.galroza.rewardsapp.di.modules.ModelsModule_ProvideWishlistModelFactory;
import com.galroza.rewardsapp.network.TokenInterceptor;
import com.galroza.rewardsapp.network.TokenInterceptor_MembersInjector;
import com.galroza.rewardsapp.network.api.AuthApi;
import com.galroza.rewardsapp.network.api.CartApi;
import com.galroza.rewardsapp.network.api.ContentApi;
import com.galroza.rewardsapp.network.api.DiscRegistrationApi;
import com.galroza.rewardsapp.network.api.EarnActivitiesApi;
import com.galroza.rewardsapp.network.api.EarnApi;
import com.galroza.rewardsapp.network.api.LoginApi;
import com.galroza.rewardsapp.network.api.OrdersApi;
import com.galroza.rewardsapp.network.api.PcrApi;
import com.galroza.rewardsapp.network.api.PointsApi;
import com.galroza.rewardsapp.network.api.ProductsApi;
import com.galroza.rewardsapp.network.api.ProfileApi;
import com.galroza.rewardsapp.network.api.RedeemApi;
import com.galroza.rewardsapp.network.api.RegistriaApi;
import com.galroza.rewardsapp.network.api.UtilsApi;
import com.galroza.rewardsapp.network.api.WishlistApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.authhelper.SFCCAuthHelper;
import com.galroza.rewardsapp.network.repositories.auth.AuthRepository;
import com.galroza.rewardsapp.network.repositories.cart.BasketRepository;
import com.galroza.rewardsapp.network.repositories.content.ContentRepository;
import com.galroza.rewardsapp.network.repositories.discregistration.RegistrationRepository;
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository;
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepository;
import com.galroza.rewardsapp.network.repositories.login.LoginRepository;
import com.galroza.rewardsapp.network.repositories.orders.OrdersRepository;
import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository;
import com.galroza.rewardsapp.network.repositories.points.PointsRepository;
import com.galroza.rewardsapp.network.repositories.productrepository.ProductsRepository;
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository;
import com.galroza.rewardsapp.network.repositories.redeem.RedeemRepository;
import com.galroza.rewardsapp.network.repositories.registria.RegistriaRepository;
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository;
import com.galroza.rewardsapp.network.repositories.wishlist.WishlistRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;
import com.galroza.rewardsapp.preferences.account.IdsPreferences;
import com.galroza.rewardsapp.preferences.url.ProdUrlPreferences;
import com.galroza.rewardsapp.preferences.user.AppPreferences;
import com.galroza.rewardsapp.ui.account.AccountListActivity;
import com.galroza.rewardsapp.ui.account.AccountListPresenter;
import com.galroza.rewardsapp.ui.account.AccountListPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.bonuspoints.camera.TakeReceiptPhotoPresenter;
import com.galroza.rewardsapp.ui.bonuspoints.camera.TakeReceiptPhotoPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.bonuspoints.home.BonusPointsPresenter;
import com.galroza.rewardsapp.ui.bonuspoints.home.BonusPointsPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.bonuspoints.presubmission.SummaryPresenter;
import com.galroza.rewardsapp.ui.bonuspoints.presubmission.SummaryPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.EnterPurchaseDetailsPresenter;
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.EnterPurchaseDetailsPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsAdapter;
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsAdapter_MembersInjector;
import com.galroza.rewardsapp.ui.bonuspoints.submissionstatus.SubmissionStatusPresenter;
import com.galroza.rewardsapp.ui.bonuspoints.submissionstatus.SubmissionStatusPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.cameraroll.core.CameraRollPresenter;
import com.galroza.rewardsapp.ui.cameraroll.core.CameraRollPresenter_DeviceFileModelContainer_MembersInjector;
import com.galroza.rewardsapp.ui.cameraroll.pcr.PcrCameraRollPresenter;
import com.galroza.rewardsapp.ui.cameraroll.pcr.PcrCameraRollPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.cameraroll.ticketsupload.TicketsUploadCameraRollPresenter;
import com.galroza.rewardsapp.ui.cameraroll.ticketsupload.TicketsUploadCameraRollPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.carousel.CarouselIntroFragment;
import com.galroza.rewardsapp.ui.carousel.CarouselIntroFragment_MembersInjector;
import com.galroza.rewardsapp.ui.carousel.ValuePropCarouselActivity;
import com.galroza.rewardsapp.ui.cart.CartActivity;
import com.galroza.rewardsapp.ui.catalog.filter.FilterDialogPresenter;
import com.galroza.rewardsapp.ui.catalog.filter.FilterDialogPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.catalog.recommended.EventsFragment;
import com.galroza.rewardsapp.ui.catalog.recommended.EventsFragment_MembersInjector;
import com.galroza.rewardsapp.ui.catalog.recommended.EventsPresenter;
import com.galroza.rewardsapp.ui.catalog.recommended.EventsPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.catalog.recommended.ProductsPresenter;
import com.galroza.rewardsapp.ui.catalog.recommended.ProductsPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.choosemovie.ChooseMoviePresenter;
import com.galroza.rewardsapp.ui.choosemovie.ChooseMoviePresenter_MembersInjector;
import com.galroza.rewardsapp.ui.dealssteals.DealsStealsPresenter;
import com.galroza.rewardsapp.ui.dealssteals.DealsStealsPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.entercodemanually.EnterCodeManuallyPresenter;
import com.galroza.rewardsapp.ui.entercodemanually.EnterCodeManuallyPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.eventdetail.EventDetailsActivity;
import com.galroza.rewardsapp.ui.eventdetail.EventDetailsActivity_MembersInjector;
import com.galroza.rewardsapp.ui.eventdetail.EventDetailsPresenter;
import com.galroza.rewardsapp.ui.eventdetail.EventDetailsPresenter_MembersInjector;
import com.galroza.rewardsapp.network.repositories.bazaar.BazaarRepository;
import com.galroza.rewardsapp.ui.productdetails.reviews.ReviewsPresenter;
import com.galroza.rewardsapp.ui.productdetails.reviews.ReviewsPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.productdetails.submitreview.SubmitReviewPresenter;
import com.galroza.rewardsapp.ui.productdetails.submitreview.SubmitReviewPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.faqdetails.FaqDetailsPresenter;
import com.galroza.rewardsapp.ui.faqdetails.FaqDetailsPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.linkedaccounts.LinkedAccountsPresenter;
import com.galroza.rewardsapp.ui.linkedaccounts.LinkedAccountsPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.logout.LogoutPresenter;
import com.galroza.rewardsapp.ui.logout.LogoutPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.main.MainActivity;
import com.galroza.rewardsapp.ui.main.MainActivityPresenter;
import com.galroza.rewardsapp.ui.main.MainActivityPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.main.earn.EarnPresenter;
import com.galroza.rewardsapp.ui.main.earn.EarnPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.main.explore.ExplorePresenter;
import com.galroza.rewardsapp.ui.main.explore.ExplorePresenter_MembersInjector;
import com.galroza.rewardsapp.ui.main.home.HomePresenter;
import com.galroza.rewardsapp.ui.main.home.HomePresenter_MembersInjector;
import com.galroza.rewardsapp.ui.main.home.dashboard.DashboardPresenter;
import com.galroza.rewardsapp.ui.main.home.dashboard.DashboardPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.main.home.newsfeed.NewsFeedFragment;
import com.galroza.rewardsapp.ui.main.home.newsfeed.NewsFeedFragment_MembersInjector;
import com.galroza.rewardsapp.ui.main.home.newsfeed.NewsFeedPresenter;
import com.galroza.rewardsapp.ui.main.home.newsfeed.NewsFeedPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.main.home.newsfeednew.NewsFeedNewPresenter;
import com.galroza.rewardsapp.ui.main.home.newsfeednew.NewsFeedNewPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.main.profile.ProfilePresenter;
import com.galroza.rewardsapp.ui.main.profile.ProfilePresenterOld;
import com.galroza.rewardsapp.ui.main.profile.ProfilePresenterOld_MembersInjector;
import com.galroza.rewardsapp.ui.main.profile.ProfilePresenter_MembersInjector;
import com.galroza.rewardsapp.ui.main.profile.SonyCardPresenter;
import com.galroza.rewardsapp.ui.main.profile.SonyCardPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.main.redeem.RedeemPresenter;
import com.galroza.rewardsapp.ui.main.redeem.RedeemPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.newlogin.LoginPresenter;
import com.galroza.rewardsapp.ui.newlogin.LoginPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity;
import com.galroza.rewardsapp.ui.notifications.NotificationsPresenter;
import com.galroza.rewardsapp.ui.notifications.NotificationsPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.passes.details.PassesDetailPresenter;
import com.galroza.rewardsapp.ui.passes.details.PassesDetailPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.passes.details.optindialog.OptInPresenter;
import com.galroza.rewardsapp.ui.passes.details.optindialog.OptInPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.passes.details.preload.PassDetailsPreloadProvider;
import com.galroza.rewardsapp.ui.passes.details.preload.PassDetailsPreloadProvider_MembersInjector;
import com.galroza.rewardsapp.ui.passes.details.providers.ServerPassDetailsProvider;
import com.galroza.rewardsapp.ui.passes.details.providers.ServerPassDetailsProvider_MembersInjector;
import com.galroza.rewardsapp.ui.passes.list.PassesPresenter;
import com.galroza.rewardsapp.ui.passes.list.PassesPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.passes.reward.PassRewardPresenter;
import com.galroza.rewardsapp.ui.passes.reward.PassRewardPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.pointsactivity.PointsActivityPresenter;
import com.galroza.rewardsapp.ui.pointsactivity.PointsActivityPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.pointsactivity.filter.PointsFilterPresenter;
import com.galroza.rewardsapp.ui.pointsactivity.filter.PointsFilterPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.pointsactivity.filter.TimeSortOption;
import com.galroza.rewardsapp.ui.pointsactivity.filter.TimeSortOption_MembersInjector;
import com.galroza.rewardsapp.ui.productdetails.ProductDetailsPresenter;
import com.galroza.rewardsapp.ui.productdetails.ProductDetailsPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.productdetails.preload.ProductDetailsProvider;
import com.galroza.rewardsapp.ui.productdetails.preload.ProductDetailsProvider_MembersInjector;
import com.galroza.rewardsapp.ui.productdetails.providers.RepositoryProductDetailsProvider;
import com.galroza.rewardsapp.ui.productdetails.providers.RepositoryProductDetailsProvider_MembersInjector;
import com.galroza.rewardsapp.ui.registeredproducts.RegisteredProductPresenter;
import com.galroza.rewardsapp.ui.registeredproducts.RegisteredProductPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.registerproduct.RegisterProductPresenter;
import com.galroza.rewardsapp.ui.registerproduct.RegisterProductPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewPresenter;
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.sonywebview.WebViewLoginHandler;
import com.galroza.rewardsapp.ui.sonywebview.WebViewLoginHandler_MembersInjector;
import com.galroza.rewardsapp.ui.sonywebview.urlprovider.ServerUrlProvider;
import com.galroza.rewardsapp.ui.sonywebview.urlprovider.ServerUrlProvider_MembersInjector;
import com.galroza.rewardsapp.ui.splash.SplashActivity;
import com.galroza.rewardsapp.ui.splash.SplashPresenter;
import com.galroza.rewardsapp.ui.splash.SplashPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.ticketupload.selectmovie.TicketUploadPresenter;
import com.galroza.rewardsapp.ui.ticketupload.selectmovie.TicketUploadPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.ticketupload.taketicketphoto.TakeTicketPhotoPresenter;
import com.galroza.rewardsapp.ui.ticketupload.taketicketphoto.TakeTicketPhotoPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbarPresenter;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbarPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.welcome.WelcomeActivity;
import com.galroza.rewardsapp.ui.wishlist.WishlistPresenter;
import com.galroza.rewardsapp.ui.wishlist.WishlistPresenter_MembersInjector;
import com.galroza.rewardsapp.ui.youtube.YouTubePresenter;
import com.galroza.rewardsapp.ui.youtube.YouTubePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Outermost layer. Its six providers are shared by every api and models layer created from it, so
 * objects such as account preferences exist once per component rather than once per inner layer.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root of the app layer's graph. The cipher, the ids preferences and the device files model in
   * the models layer are built from whatever this provider returns.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One cipher instance feeds both the account preferences and the ids preferences, because both
   * factories receive this same DoubleCheck-wrapped provider.
   */
  private Provider<KeyStoreCipher> provideKeyStoreCipherProvider;

  /**
   * The most widely consumed value in the graph. Outer-layer injections, most repositories in the
   * api layer, and several models and presenters in the innermost layer all read it through this
   * single field.
   */
  private Provider<AccountPreferences> provideAccountPreferencesProvider;

  /**
   * Built from the app module alone, with no dependencies. The login model and several presenters
   * and camera screens read it.
   */
  private Provider<AppPreferences> provideUserPreferencesProvider;

  /**
   * Built from the app module alone. Among the injections here, only the passes detail presenter
   * reads it.
   */
  private Provider<ProdUrlPreferences> provideProdUrlPreferencesProvider;

  /**
   * Built from the context and the cipher. Among the injections here, only the login presenter
   * reads it.
   */
  private Provider<IdsPreferences> provideIdsPreferencesProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing app
   * module before this runs.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component. The returned builder must receive an AppModule before
   * build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores factories rather than objects, so nothing is constructed here. Order matters because
   * each create call receives a field's current value. If a dependency's field were assigned
   * later, the factory would hold null and fail on its first get(). Context comes first, then the
   * cipher that takes it, then the preferences that take the cipher.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck makes the module's context method run at most once per component. Every later
    // get() returns that first result.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // Receives the context provider, not a context. The context is fetched only when the cipher is
    // first requested.
    this.provideKeyStoreCipherProvider = DoubleCheck.provider(AppModule_ProvideKeyStoreCipherFactory.create(
        builder.appModule, provideContextProvider));
    // Asking for account preferences the first time builds a chain: the cipher is created, which
    // first creates the context. All three are then cached for the component's life.
    this.provideAccountPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAccountPreferencesFactory.create(builder.appModule, provideKeyStoreCipherProvider));
    // Needs only the module, so its position in this sequence does not matter to other providers.
    this.provideUserPreferencesProvider = DoubleCheck.provider(AppModule_ProvideUserPreferencesFactory.create(builder.appModule));
    // Needs only the module. It is assigned before the api layer exists, and the passes detail
    // injection reads it from there.
    this.provideProdUrlPreferencesProvider = DoubleCheck.provider(AppModule_ProvideProdUrlPreferencesFactory.create(builder.appModule));
    // Shares the cipher provider with account preferences. Both preference objects therefore hold
    // the same cipher instance once it is created.
    this.provideIdsPreferencesProvider = DoubleCheck.provider(AppModule_ProvideIdsPreferencesFactory.create(builder.appModule, provideContextProvider, provideKeyStoreCipherProvider));
  }

  /**
   * Sets the interceptor's account preferences. The first call anywhere may trigger building the
   * cipher and context behind them.
   */
  @Override
  public void inject(TokenInterceptor interceptor) {
    // Delegates to the private injector. Its returned instance is discarded, which
    // @CanIgnoreReturnValue allows.
    injectTokenInterceptor(interceptor);
  }

  /**
   * Only the account preferences are set on the fragment. No network or model objects are
   * reachable from this outer layer.
   */
  @Override
  public void inject(CarouselIntroFragment fragment) {
    injectCarouselIntroFragment(fragment);
  }

  /**
   * Fills the fragment's account preferences from the same cached instance that every other
   * consumer receives.
   */
  @Override
  public void inject(EventsFragment fragment) {
    injectEventsFragment(fragment);
  }

  /**
   * The activity receives only account preferences here. Its presenter is injected separately
   * through the innermost layer.
   */
  @Override
  public void inject(EventDetailsActivity activity) {
    injectEventDetailsActivity(activity);
  }

  /**
   * Sets account preferences on the fragment. Its presenter gets repositories and a logger through
   * the models layer's inject method.
   */
  @Override
  public void inject(NewsFeedFragment fragment) {
    injectNewsFeedFragment(fragment);
  }

  /**
   * Each call makes a new api layer with fresh DoubleCheck providers. Two calls therefore yield
   * two Retrofit instances and two sets of repositories, while both share this component's
   * preferences. A null module fails with NullPointerException inside the new layer's initialize.
   */
  @Override
  public ApiComponent addApiComponent(ApiModule apiModule) {
    return new ApiComponentImpl(apiModule);
  }

  /**
   * Returns the instance so the call can be chained. The public inject method ignores it.
   */
  @CanIgnoreReturnValue
  private TokenInterceptor injectTokenInterceptor(TokenInterceptor instance) {
    // get() here returns the cached preferences, or builds them on the first request.
    TokenInterceptor_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
    return instance;
  }

  /**
   * Same pattern as the interceptor: one field, filled from the app-scoped account preferences.
   */
  @CanIgnoreReturnValue
  private CarouselIntroFragment injectCarouselIntroFragment(CarouselIntroFragment instance) {
    CarouselIntroFragment_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
    return instance;
  }

  /**
   * Fills only the account preferences of the events fragment.
   */
  @CanIgnoreReturnValue
  private EventsFragment injectEventsFragment(EventsFragment instance) {
    EventsFragment_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
    return instance;
  }

  /**
   * Fills only the account preferences of the event details activity.
   */
  @CanIgnoreReturnValue
  private EventDetailsActivity injectEventDetailsActivity(EventDetailsActivity instance) {
    EventDetailsActivity_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
    return instance;
  }

  /**
   * Fills only the account preferences of the news feed fragment.
   */
  @CanIgnoreReturnValue
  private NewsFeedFragment injectNewsFeedFragment(NewsFeedFragment instance) {
    NewsFeedFragment_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
    return instance;
  }

  /**
   * A non-static inner class, so its factories and injectors read the outer layer's providers
   * (account preferences, user preferences, context, ids preferences) directly through the
   * enclosing instance.
   */
  private final class ApiComponentImpl implements ApiComponent {
    /**
     * Holds the module after the null check. The factories below receive the initialize parameter
     * itself.
     */
    private ApiModule apiModule;

    /**
     * Built from Retrofit. Its only consumer is the login repository.
     */
    private Provider<LoginApi> provideLoginApiProvider;

    /**
     * Built from Retrofit and consumed by the earn repository.
     */
    private Provider<EarnApi> provideEarnApiProvider;

    /**
     * Built from Retrofit. It feeds only the auth repository, which in turn feeds the auth helper.
     */
    private Provider<AuthApi> provideAuthApiProvider;

    /**
     * Combines the login model with the plain auth helper. The earn, profile, wishlist, basket and
     * content repositories take it.
     */
    private Provider<SFCCAuthHelper> provideLoginAuthHelperProvider;

    /**
     * Sole input to the auth helper factory, so it must be assigned before that helper.
     */
    private Provider<AuthRepository> provideAuthRepositoryProvider;

    /**
     * Takes the login API and the auth helper. It is the first repository the login model needs.
     */
    private Provider<LoginRepository> provideLoginRepositoryProvider;

    /**
     * Used twice: by the points repository, and by the profile repository alongside the profile
     * API.
     */
    private Provider<PointsApi> providePointsApiProvider;

    /**
     * Takes the points API, the auth helper and account preferences. Besides presenters, the login
     * model, the dashboard and points models, and the tracker model read it.
     */
    private Provider<PointsRepository> providePointsRepositoryProvider;

    /**
     * Built from Retrofit and consumed only by the earn activities repository.
     */
    private Provider<EarnActivitiesApi> provideEarnActivityApiProvider;

    /**
     * Needed by the login model, so it must be ready before that model's factory is created.
     */
    private Provider<EarnActivitiesRepository> provideEarnActivitiesRepositoryProvider;

    /**
     * Built from three repositories (login, points, earn activities) plus account and user
     * preferences, all from this layer or the outer one.
     */
    private Provider<LoginModel> provideLoginModelProvider;

    /**
     * Built from the auth repository and account preferences. Most repositories in this layer take
     * it; the wishlist and basket repositories take the login-aware helper instead.
     */
    private Provider<AuthHelper> provideAuthHelperProvider;

    /**
     * Takes both auth helpers and account preferences. Requesting it first therefore builds the
     * login model and its entire chain.
     */
    private Provider<EarnRepository> provideEarnRepositoryProvider;

    /**
     * Built from Retrofit and consumed only by the profile repository.
     */
    private Provider<ProfileApi> provideProfileApiProvider;

    /**
     * Takes the profile and points APIs, both auth helpers, and account preferences. Many
     * presenters and three models read it.
     */
    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    /**
     * Built from Retrofit and consumed only by the utils repository.
     */
    private Provider<UtilsApi> provideUtilsApiProvider;

    /**
     * Takes the utils API, the auth helper and account preferences. Splash, login, account and
     * several other presenters read it.
     */
    private Provider<UtilsRepository> provideUtilsRepositoryProvider;

    /**
     * The only provider in this layer that is not backed by a factory class; its initialization
     * uses a lambda instead.
     */
    private Provider<BazaarRepository> provideBazaarRepositoryProvider;

    /**
     * Built from Retrofit and consumed only by the PCR repository.
     */
    private Provider<PcrApi> providePcrApiProvider;

    /**
     * Read directly by several bonus-points presenters, and by the PCR model in the innermost
     * layer.
     */
    private Provider<PcrRepository> providePcrRepositoryProvider;

    /**
     * Built from Retrofit and consumed only by the wishlist repository.
     */
    private Provider<WishlistApi> provideWishlistApiProvider;

    /**
     * Takes the login-aware auth helper rather than the plain one. The wishlist model wraps it.
     */
    private Provider<WishlistRepository> provideWishlistRepositoryProvider;

    /**
     * Built from Retrofit and consumed only by the basket repository.
     */
    private Provider<CartApi> provideCartApiProvider;

    /**
     * Like the wishlist repository, it uses the login-aware helper. The basket model wraps it, and
     * one presenter also takes it directly.
     */
    private Provider<BasketRepository> provideBasketRepositoryProvider;

    /**
     * Built from Retrofit and consumed only by the content repository.
     */
    private Provider<ContentApi> provideContentApiProvider;

    /**
     * Takes both auth helpers. The content and deals models wrap it, and several presenters and
     * the API client also read it directly.
     */
    private Provider<ContentRepository> provideContentRepositoryProvider;

    /**
     * Built from Retrofit and consumed only by the products repository.
     */
    private Provider<ProductsApi> provideProductsApiProvider;

    /**
     * Wrapped by the products model in the innermost layer. No injector here hands it out
     * directly.
     */
    private Provider<ProductsRepository> provideProductsRepositoryProvider;

    /**
     * Built from Retrofit and consumed only by the redeem repository.
     */
    private Provider<RedeemApi> provideRedeemApiProvider;

    /**
     * Read only by the deals model factory in the innermost layer.
     */
    private Provider<RedeemRepository> provideRedeemRepositoryProvider;

    /**
     * Built from Retrofit and consumed only by the disc registration repository.
     */
    private Provider<DiscRegistrationApi> provideDiscRegistrationApiProvider;

    /**
     * Read by the registration model, two ticket presenters and the API client.
     */
    private Provider<RegistrationRepository> provideDiscRegistrationRepositoryProvider;

    /**
     * Built from Retrofit and consumed only by the orders repository.
     */
    private Provider<OrdersApi> provideOrdersApiProvider;

    /**
     * Read only by the dashboard model factory in the innermost layer.
     */
    private Provider<OrdersRepository> provideOrdersRepositoryProvider;

    /**
     * Built from Retrofit and consumed only by the repository declared next.
     */
    private Provider<RegistriaApi> provideRegistriaApiProvider;

    /**
     * Takes only its API and the auth helper, with no account preferences. The model built from it
     * receives account preferences separately.
     */
    private Provider<RegistriaRepository> provideRegistriaRepositoryProvider;

    /**
     * Declared last but assigned first, because every API provider in this layer is created from
     * it.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private ApiComponentImpl(ApiModule apiModule) {
      initialize(apiModule);
    }

    /**
     * Only wires providers; no API or repository is built until some injection calls get(). The
     * sequence is a dependency order. Each factory is handed the provider fields it needs, so
     * those fields must already be set. For example, the auth helper needs the auth repository,
     * which needs the auth API, which needs Retrofit, and they appear in exactly that order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModule) {
      // Rejects a null module with NullPointerException before any factory captures it.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      // One Retrofit per api layer. Each API interface below is created from this same instance.
      this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModule));
      this.provideEarnApiProvider = DoubleCheck.provider(ApiModule_ProvideEarnApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(apiModule, provideRetrofitProvider));
      // Assigned ahead of the auth helper, the helper's only repository input.
      this.provideAuthRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideAuthRepositoryFactory.create(apiModule, provideAuthApiProvider));
      // Mixes layers: its account preferences provider comes from the enclosing component, so the
      // helper shares preferences with outer-layer injections.
      this.provideAuthHelperProvider = DoubleCheck.provider(ApiModule_ProvideAuthHelperFactory.create(apiModule, provideAuthRepositoryProvider, provideAccountPreferencesProvider));
      this.provideLoginApiProvider = DoubleCheck.provider(ApiModule_ProvideLoginApiFactory.create(apiModule, provideRetrofitProvider));
      // Needs the login API and auth helper, both assigned on the lines above.
      this.provideLoginRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideLoginRepositoryFactory.create(apiModule, provideLoginApiProvider, provideAuthHelperProvider));
      this.providePointsApiProvider = DoubleCheck.provider(ApiModule_ProvidePointsApiFactory.create(apiModule, provideRetrofitProvider));
      // Assigned before the login model because that model's factory captures this provider.
      this.providePointsRepositoryProvider = DoubleCheck.provider(ApiModule_ProvidePointsRepositoryFactory.create(apiModule, providePointsApiProvider, provideAuthHelperProvider, provideAccountPreferencesProvider));
      this.provideEarnActivityApiProvider = DoubleCheck.provider(ApiModule_ProvideEarnActivityApiFactory.create(apiModule, provideRetrofitProvider));
      // Also required by the login model. Its argument order differs from the points repository:
      // account preferences come before the auth helper.
      this.provideEarnActivitiesRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideEarnActivitiesRepositoryFactory.create(apiModule, provideEarnActivityApiProvider, provideAccountPreferencesProvider, provideAuthHelperProvider));
      // Everything it captures has already been set: the three repositories in this layer and two
      // preference providers from the outer layer. Moving this line above any of them would hand
      // the factory a null provider.
      this.provideLoginModelProvider = DoubleCheck.provider(ApiModule_ProvideLoginModelFactory.create(apiModule, provideLoginRepositoryProvider, provideAccountPreferencesProvider, providePointsRepositoryProvider, provideUserPreferencesProvider, provideEarnActivitiesRepositoryProvider));
      // Depends on the login model, so it must follow it. The repositories that take this helper
      // all come later in the sequence.
      this.provideLoginAuthHelperProvider = DoubleCheck.provider(ApiModule_ProvideLoginAuthHelperFactory.create(apiModule, provideLoginModelProvider, provideAuthHelperProvider));
      // First get() walks a long chain: earn API and Retrofit, auth helper and auth repository,
      // then the login helper, which builds the login model and its three repositories.
      this.provideEarnRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideEarnRepositoryFactory.create(apiModule, provideEarnApiProvider, provideAuthHelperProvider, provideLoginAuthHelperProvider, provideAccountPreferencesProvider));
      this.provideProfileApiProvider = DoubleCheck.provider(ApiModule_ProvideProfileApiFactory.create(apiModule, provideRetrofitProvider));
      // Besides its own API, it captures the points API provider and both auth helpers. The points
      // API is therefore shared between this repository and the points repository.
      this.provideProfileRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideProfileRepositoryFactory.create(apiModule, provideProfileApiProvider, providePointsApiProvider, provideAuthHelperProvider, provideAccountPreferencesProvider, provideLoginAuthHelperProvider));
      this.provideUtilsApiProvider = DoubleCheck.provider(ApiModule_ProvideUtilsApiFactory.create(apiModule, provideRetrofitProvider));
      // Needs the auth helper and account preferences, both already assigned.
      this.provideUtilsRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideUtilsRepositoryFactory.create(apiModule, provideUtilsApiProvider, provideAuthHelperProvider, provideAccountPreferencesProvider));
      // The lambda reads the Retrofit, auth helper and account preference fields when it runs, not
      // when it is assigned, so its place in this order would not matter. Unlike the factories, it
      // passes the objects themselves to the module method. DoubleCheck makes it run once.
      this.provideBazaarRepositoryProvider = DoubleCheck.provider((Provider<BazaarRepository>) () -> apiModule.provideBazaarRepository(provideRetrofitProvider.get(), provideAuthHelperProvider.get(), provideAccountPreferencesProvider.get()));
      this.providePcrApiProvider = DoubleCheck.provider(ApiModule_ProvidePcrApiFactory.create(apiModule, provideRetrofitProvider));
      // Follows its API provider, which must be set first.
      this.providePcrRepositoryProvider = DoubleCheck.provider(ApiModule_ProvidePcrRepositoryFactory.create(apiModule, providePcrApiProvider, provideAuthHelperProvider, provideAccountPreferencesProvider));
      this.provideWishlistApiProvider = DoubleCheck.provider(ApiModule_ProvideWishlistApiFactory.create(apiModule, provideRetrofitProvider));
      // Captures the login-aware helper instead of the plain auth helper, so it must come after
      // that helper's assignment.
      this.provideWishlistRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideWishlistRepositoryFactory.create(apiModule, provideWishlistApiProvider, provideLoginAuthHelperProvider, provideAccountPreferencesProvider));
      this.provideCartApiProvider = DoubleCheck.provider(ApiModule_ProvideCartApiFactory.create(apiModule, provideRetrofitProvider));
      // Same dependencies as the wishlist repository, with the cart API in place of the wishlist
      // API.
      this.provideBasketRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideBasketRepositoryFactory.create(apiModule, provideCartApiProvider, provideLoginAuthHelperProvider, provideAccountPreferencesProvider));
      this.provideContentApiProvider = DoubleCheck.provider(ApiModule_ProvideContentApiFactory.create(apiModule, provideRetrofitProvider));
      // Takes both helpers, so it too must follow the login helper.
      this.provideContentRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideContentRepositoryFactory.create(apiModule, provideContentApiProvider, provideAuthHelperProvider, provideLoginAuthHelperProvider, provideAccountPreferencesProvider));
      this.provideProductsApiProvider = DoubleCheck.provider(ApiModule_ProvideProductsApiFactory.create(apiModule, provideRetrofitProvider));
      // Uses only the plain auth helper and account preferences.
      this.provideProductsRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideProductsRepositoryFactory.create(apiModule, provideProductsApiProvider, provideAuthHelperProvider, provideAccountPreferencesProvider));
      this.provideRedeemApiProvider = DoubleCheck.provider(ApiModule_ProvideRedeemApiFactory.create(apiModule, provideRetrofitProvider));
      // Its factory takes the auth helper before the API, the reverse of most factories in this
      // layer.
      this.provideRedeemRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideRedeemRepositoryFactory.create(apiModule, provideAuthHelperProvider, provideRedeemApiProvider));
      this.provideDiscRegistrationApiProvider = DoubleCheck.provider(ApiModule_ProvideDiscRegistrationApiFactory.create(apiModule, provideRetrofitProvider));
      // Assigned after its API. The registration model and the ticket presenters depend on it.
      this.provideDiscRegistrationRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideDiscRegistrationRepositoryFactory.create(apiModule, provideDiscRegistrationApiProvider, provideAuthHelperProvider, provideAccountPreferencesProvider));
      this.provideOrdersApiProvider = DoubleCheck.provider(ApiModule_ProvideOrdersApiFactory.create(apiModule, provideRetrofitProvider));
      // Used only by the dashboard model in the innermost layer.
      this.provideOrdersRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideOrdersRepositoryFactory.create(apiModule, provideOrdersApiProvider, provideAuthHelperProvider, provideAccountPreferencesProvider));
      this.provideRegistriaApiProvider = DoubleCheck.provider(ApiModule_ProvideRegistriaApiFactory.create(apiModule, provideRetrofitProvider));
      // Last in the order. No other provider in this layer depends on it.
      this.provideRegistriaRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideRegistriaRepositoryFactory.create(apiModule, provideRegistriaApiProvider, provideAuthHelperProvider));
    }

    /**
     * Each call creates a new models layer with its own cached models. Repositories and
     * preferences still come from this api layer and the outer one, so two models layers share the
     * same repository instances.
     */
    @Override
    public ModelsComponent addModelsComponent(ModelsModule modelsModule) {
      return new ModelsComponentImpl(modelsModule);
    }

    /**
     * Sets no fields. The method exists to satisfy the interface, and calling it has no effect.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      // Do nothing.
    }

    /**
     * Sets only the PCR repository. It is reached through the public inject method for the adapter
     * below.
     */
    @CanIgnoreReturnValue
    private ItemDetailsAdapter injectItemDetailsAdapter(ItemDetailsAdapter instance) {
      ItemDetailsAdapter_MembersInjector.injectPcrRepository(instance, providePcrRepositoryProvider.get());
      return instance;
    }

    /**
     * The passes presenter receives the earn repository. Getting it may build the login model if
     * nothing has yet.
     */
    @CanIgnoreReturnValue
    private PassesPresenter injectPassesPresenter(PassesPresenter instance) {
      PassesPresenter_MembersInjector.injectEarnRepository(instance, provideEarnRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets three repositories. The innermost layer has an identical injector of the same name that
     * shadows this one inside that class, so edits to one do not reach the other.
     */
    @CanIgnoreReturnValue
    private PointsActivityPresenter injectPointsActivityPresenter(PointsActivityPresenter instance) {
      // Each get() returns this layer's cached instance. Repeated injections hand out the same
      // repository.
      PointsActivityPresenter_MembersInjector.injectPointsRepository(instance, providePointsRepositoryProvider.get());
      PointsActivityPresenter_MembersInjector.injectProfileRepository(instance, provideProfileRepositoryProvider.get());
      PointsActivityPresenter_MembersInjector.injectUtilsRepository(instance, provideUtilsRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets only the PCR repository. The innermost layer declares an identical, shadowing copy.
     */
    @CanIgnoreReturnValue
    private SummaryPresenter injectSummaryPresenter(SummaryPresenter instance) {
      SummaryPresenter_MembersInjector.injectPcrRepository(instance, providePcrRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets two repositories, PCR and utils, both cached in this layer.
     */
    @CanIgnoreReturnValue
    private BonusPointsPresenter injectBonusPointsPresenter(BonusPointsPresenter instance) {
      BonusPointsPresenter_MembersInjector.injectPcrRepository(instance, providePcrRepositoryProvider.get());
      BonusPointsPresenter_MembersInjector.injectUtilsRepository(instance, provideUtilsRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives the same earn repository instance as the passes presenter.
     */
    @CanIgnoreReturnValue
    private PassRewardPresenter injectPassRewardPresenter(PassRewardPresenter instance) {
      PassRewardPresenter_MembersInjector.injectEarnRepository(instance, provideEarnRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets only the login model. The innermost layer defines a same-named copy with the same body.
     */
    @CanIgnoreReturnValue
    private LogoutPresenter injectLogoutPresenter(LogoutPresenter instance) {
      // Returns the login model shared with every other consumer in this api layer, including the
      // login-aware helper.
      LogoutPresenter_MembersInjector.injectLoginModel(instance, provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Sets only the PCR repository on the submission status presenter.
     */
    @CanIgnoreReturnValue
    private SubmissionStatusPresenter injectSubmissionStatusPresenter(
        SubmissionStatusPresenter instance) {
      SubmissionStatusPresenter_MembersInjector.injectPcrRepository(instance, providePcrRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets only the PCR repository on the purchase details presenter.
     */
    @CanIgnoreReturnValue
    private EnterPurchaseDetailsPresenter injectEnterPurchaseDetailsPresenter(
        EnterPurchaseDetailsPresenter instance) {
      EnterPurchaseDetailsPresenter_MembersInjector.injectPcrRepository(instance, providePcrRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets no fields on the welcome activity.
     */
    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      // Do nothing.
    }

    /**
     * Public dispatch to the private injector. The same pattern holds for each inject method
     * below.
     */
    @Override
    public void inject(PassesPresenter passesPresenter) {
      injectPassesPresenter(passesPresenter);
    }

    /**
     * A logout presenter injected here or through a models layer created from this api layer
     * receives the same login model instance.
     */
    @Override
    public void inject(LogoutPresenter logoutPresenter) {
      injectLogoutPresenter(logoutPresenter);
    }

    /**
     * Fills the PCR repository on the submission status presenter.
     */
    @Override
    public void inject(SubmissionStatusPresenter submissionStatusPresenter) {
      injectSubmissionStatusPresenter(submissionStatusPresenter);
    }

    /**
     * Fills the earn repository on the pass reward presenter.
     */
    @Override
    public void inject(PassRewardPresenter passRewardPresenter) {
      injectPassRewardPresenter(passRewardPresenter);
    }

    /**
     * Fills the PCR repository on the purchase details presenter.
     */
    @Override
    public void inject(EnterPurchaseDetailsPresenter enterPurchaseDetailsPresenter) {
      injectEnterPurchaseDetailsPresenter(enterPurchaseDetailsPresenter);
    }

    /**
     * Fills the PCR repository on the item details adapter.
     */
    @Override
    public void inject(ItemDetailsAdapter itemDetailsAdapter) {
      injectItemDetailsAdapter(itemDetailsAdapter);
    }

    /**
     * Resolves to this class's injector. The models layer's inject for the same type uses its own
     * shadowing copy.
     */
    @Override
    public void inject(PointsActivityPresenter pointsActivityPresenter) {
      injectPointsActivityPresenter(pointsActivityPresenter);
    }

    /**
     * Resolves to this class's PCR injector.
     */
    @Override
    public void inject(SummaryPresenter summaryPresenter) {
      injectSummaryPresenter(summaryPresenter);
    }

    /**
     * Fills the PCR and utils repositories on the bonus points presenter.
     */
    @Override
    public void inject(BonusPointsPresenter bonusPointsPresenter) {
      injectBonusPointsPresenter(bonusPointsPresenter);
    }

    /**
     * Innermost layer, nested inside the api layer. It reads repository providers from its
     * enclosing api instance and preference and context providers from the outer component.
     */
    private final class ModelsComponentImpl implements ModelsComponent {
      /**
       * Holds the module after the null check. The factories receive the initialize parameter
       * itself.
       */
      private ModelsModule modelsModule;

      /**
       * Built from the wishlist repository. The redeem and dashboard models depend on it.
       */
      private Provider<WishlistModel> provideWishlistModelProvider;

      /**
       * Built from the basket repository. It is needed by the redeem model and several presenters.
       */
      private Provider<BasketModel> provideBasketModelProvider;

      /**
       * Composed from the wishlist and basket models, so it holds the same instances that
       * presenters get directly.
       */
      private Provider<RedeemModel> provideRedeemModelProvider;

      /**
       * Built from the products repository. Events, product details, filters and reviews read it.
       */
      private Provider<ProductsModel> provideProductsModelProvider;

      /**
       * Built from the redeem and content repositories of the enclosing api layer.
       */
      private Provider<DealsAndStealsModel> provideDealsStealsModelProvider;

      /**
       * Built from the outer component's context provider. Camera, filter and sort objects read
       * it.
       */
      private Provider<ResourcesModel> provideDeviceFilesModelProvider;

      /**
       * Built from the content and earn repositories.
       */
      private Provider<ContentModel> provideContentModelProvider;

      /**
       * Built from account preferences only.
       */
      private Provider<Logger> provideLoggerProvider;

      /**
       * Takes four repositories plus the wishlist model, so it must be assigned after that model.
       */
      private Provider<DashboardModel> provideDashboardModelProvider;

      /**
       * Built from the points repository and account preferences. Toolbar, home, dashboard, cart
       * and other screens read it.
       */
      private Provider<PointsModel> providePointsModelProvider;

      /**
       * Wraps the disc registration repository. The movie and manual-code presenters use it.
       */
      private Provider<RegistrationModel> provideDiscRegistrationModelProvider;

      /**
       * Wraps the PCR repository. The receipt photo and camera roll presenters use it.
       */
      private Provider<PcrModel> providePcrModelProvider;

      /**
       * Built from its repository and account preferences. Both product registration presenters
       * read it.
       */
      private Provider<RegistriaModel> provideRegistriaModelProvider;

      /**
       * Built from the profile repository. The pass detail and opt-in presenters use it.
       */
      private Provider<PassesModel> providePassesModelProvider;

      /**
       * Built from the module alone, with no dependencies. Several presenters and the login
       * handler read it.
       */
      private Provider<SFMCModel> provideSFMCModelProvider;

      /**
       * Built from the profile repository, account preferences and the points repository. The
       * splash presenter and the login handler read it.
       */
      private Provider<BranchTracker> provideBranchTrackerProvider;

      private ModelsComponentImpl(ModelsModule modelsModule) {
        initialize(modelsModule);
      }

      /**
       * Like the outer initializers, only providers are stored. The wishlist and basket models
       * must be assigned before the redeem model, and the wishlist model before the dashboard
       * model, because their factories capture those fields as they are at this point.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ModelsModule modelsModule) {
        // Rejects a null module with NullPointerException before any factory captures it.
        this.modelsModule = Preconditions.checkNotNull(modelsModule);
        // The repository provider comes from the enclosing api layer, so each models layer wraps
        // the same wishlist repository.
        this.provideWishlistModelProvider = DoubleCheck.provider(ModelsModule_ProvideWishlistModelFactory.create(modelsModule, provideWishlistRepositoryProvider));
        this.provideBasketModelProvider = DoubleCheck.provider(ModelsModule_ProvideBasketModelFactory.create(modelsModule, provideBasketRepositoryProvider));
        // Both inputs are set on the two preceding lines. Reordering would give the factory a null
        // provider.
        this.provideRedeemModelProvider = DoubleCheck.provider(ModelsModule_ProvideRedeemModelFactory.create(modelsModule, provideWishlistModelProvider, provideBasketModelProvider));
        this.provideProductsModelProvider = DoubleCheck.provider(ModelsModule_ProvideProductsModelFactory.create(modelsModule, provideProductsRepositoryProvider));
        this.provideDealsStealsModelProvider = DoubleCheck.provider(ModelsModule_ProvideDealsStealsModelFactory.create(modelsModule, provideRedeemRepositoryProvider, provideContentRepositoryProvider));
        // Reaches two layers out for the context, the only app-layer value this model needs.
        this.provideDeviceFilesModelProvider = DoubleCheck.provider(ModelsModule_ProvideDeviceFilesModelFactory.create(modelsModule, provideContextProvider));
        // Requesting it first may build the login model, because the earn repository depends on
        // the login-aware helper.
        this.provideContentModelProvider = DoubleCheck.provider(ModelsModule_ProvideContentModelFactory.create(modelsModule, provideContentRepositoryProvider, provideEarnRepositoryProvider));
        this.provideLoggerProvider = DoubleCheck.provider(ModelsModule_ProvideLoggerFactory.create(modelsModule, provideAccountPreferencesProvider));
        // Takes four repositories from the api layer and the wishlist model from this layer, which
        // is already assigned.
        this.provideDashboardModelProvider = DoubleCheck.provider(ModelsModule_ProvideDashboardModelFactory.create(modelsModule, provideEarnRepositoryProvider, providePointsRepositoryProvider, provideProfileRepositoryProvider, provideOrdersRepositoryProvider, provideWishlistModelProvider));
        this.providePointsModelProvider = DoubleCheck.provider(ModelsModule_ProvidePointsModelFactory.create(modelsModule, providePointsRepositoryProvider, provideAccountPreferencesProvider));
        this.provideDiscRegistrationModelProvider = DoubleCheck.provider(ModelsModule_ProvideDiscRegistrationModelFactory.create(modelsModule, provideDiscRegistrationRepositoryProvider));
        this.providePcrModelProvider = DoubleCheck.provider(ModelsModule_ProvidePcrModelFactory.create(modelsModule, providePcrRepositoryProvider));
        this.provideRegistriaModelProvider = DoubleCheck.provider(ModelsModule_ProvideRegistriaModelFactory.create(modelsModule, provideRegistriaRepositoryProvider, provideAccountPreferencesProvider));
        this.providePassesModelProvider = DoubleCheck.provider(ModelsModule_ProvidePassesModelFactory.create(modelsModule, provideProfileRepositoryProvider));
        // No inputs besides the module, so it could sit anywhere in this sequence.
        this.provideSFMCModelProvider = DoubleCheck.provider(ModelsModule_ProvideSFMCModelFactory.create(modelsModule));
        // Last in the order. Nothing in this layer captures it.
        this.provideBranchTrackerProvider = DoubleCheck.provider(ModelsModule_ProvideBranchTrackerFactory.create(modelsModule, provideProfileRepositoryProvider, provideAccountPreferencesProvider, providePointsRepositoryProvider));
      }

      /**
       * Sets four fields, mixing layers: preferences from the outer component, two repositories
       * from the api layer, and the logger from this layer.
       */
      @CanIgnoreReturnValue
      private NewsFeedPresenter injectNewsFeedPresenter(NewsFeedPresenter instance) {
        NewsFeedPresenter_MembersInjector.injectAccountPrefs(instance, provideAccountPreferencesProvider.get());
        NewsFeedPresenter_MembersInjector.injectContentRepository(instance, provideContentRepositoryProvider.get());
        NewsFeedPresenter_MembersInjector.injectEarnActivitiesRepository(instance, provideEarnActivitiesRepositoryProvider.get());
        NewsFeedPresenter_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
      }

      /**
       * The redeem model passed here already contains the wishlist model passed next, so the
       * presenter holds that wishlist model both directly and inside redeem.
       */
      @CanIgnoreReturnValue
      private ProductDetailsPresenter injectProductDetailsPresenter(
          ProductDetailsPresenter instance) {
        ProductDetailsPresenter_MembersInjector.injectRedeemModel(instance, provideRedeemModelProvider.get());
        ProductDetailsPresenter_MembersInjector.injectWishlistModel(instance, provideWishlistModelProvider.get());
        // Taken from the lambda-backed provider in the api layer. The review presenters below
        // receive the same instance.
        ProductDetailsPresenter_MembersInjector.injectBazaarRepository(instance, provideBazaarRepositoryProvider.get());
        return instance;
      }

      /**
       * Like product details, it receives the redeem model and the wishlist model nested inside
       * it, plus the points repository.
       */
      @CanIgnoreReturnValue
      private WishlistPresenter injectWishlistPresenter(WishlistPresenter instance) {
        WishlistPresenter_MembersInjector.injectWishlistModel(instance, provideWishlistModelProvider.get());
        WishlistPresenter_MembersInjector.injectPointsRepository(instance, providePointsRepositoryProvider.get());
        WishlistPresenter_MembersInjector.injectRedeemModel(instance, provideRedeemModelProvider.get());
        return instance;
      }

      /**
       * Sets a utils repository and two preference objects: the user preferences and account
       * preferences from the outer component.
       */
      @CanIgnoreReturnValue
      private SonyCardPresenter injectSonyCardPresenter(SonyCardPresenter instance) {
        SonyCardPresenter_MembersInjector.injectUtilsRepository(instance, provideUtilsRepositoryProvider.get());
        SonyCardPresenter_MembersInjector.injectAppPreferences(instance, provideUserPreferencesProvider.get());
        SonyCardPresenter_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
        return instance;
      }

      /**
       * Sets only the earn activities repository, the same instance the login model holds.
       */
      @CanIgnoreReturnValue
      private YouTubePresenter injectYouTubePresenter(YouTubePresenter instance) {
        YouTubePresenter_MembersInjector.injectEarnActivitiesRepository(instance, provideEarnActivitiesRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets three models. Points and basket come from this layer's cache, so other screens in the
       * same layer see the same instances.
       */
      @CanIgnoreReturnValue
      private SonyToolbarPresenter injectSonyToolbarPresenter(SonyToolbarPresenter instance) {
        SonyToolbarPresenter_MembersInjector.injectPointsModel(instance, providePointsModelProvider.get());
        SonyToolbarPresenter_MembersInjector.injectBasketModel(instance, provideBasketModelProvider.get());
        SonyToolbarPresenter_MembersInjector.injectSfmcModel(instance, provideSFMCModelProvider.get());
        return instance;
      }

      /**
       * Sets the earn repository, the passes model and the production URL preferences. It is the
       * only injection in the document that reads those preferences.
       */
      @CanIgnoreReturnValue
      private PassesDetailPresenter injectPassesDetailPresenter(PassesDetailPresenter instance) {
        PassesDetailPresenter_MembersInjector.injectEarnRepository(instance, provideEarnRepositoryProvider.get());
        PassesDetailPresenter_MembersInjector.injectPassesModel(instance, providePassesModelProvider.get());
        PassesDetailPresenter_MembersInjector.injectUrlPreferences(instance, provideProdUrlPreferencesProvider.get());
        return instance;
      }

      /**
       * Sets only the points model on the main activity presenter.
       */
      @CanIgnoreReturnValue
      private MainActivityPresenter injectMainActivityPresenter(MainActivityPresenter instance) {
        MainActivityPresenter_MembersInjector.injectPointsModel(instance, providePointsModelProvider.get());
        return instance;
      }

      /**
       * Receives the login model and the points repository from the api layer, and the tracker and
       * the model built from the module from this layer. The tracker itself also holds the same
       * points repository.
       */
      @CanIgnoreReturnValue
      private WebViewLoginHandler injectWebViewLoginHandler(WebViewLoginHandler instance) {
        WebViewLoginHandler_MembersInjector.injectLoginModel(instance, provideLoginModelProvider.get());
        WebViewLoginHandler_MembersInjector.injectBranchTracker(instance, provideBranchTrackerProvider.get());
        WebViewLoginHandler_MembersInjector.injectPointsRepository(instance, providePointsRepositoryProvider.get());
        WebViewLoginHandler_MembersInjector.injectSfmcModel(instance, provideSFMCModelProvider.get());
        return instance;
      }

      /**
       * Sets user preferences, the device files model and the PCR model.
       */
      @CanIgnoreReturnValue
      private TakeReceiptPhotoPresenter injectTakeReceiptPhotoPresenter(
          TakeReceiptPhotoPresenter instance) {
        TakeReceiptPhotoPresenter_MembersInjector.injectAppPrefs(instance, provideUserPreferencesProvider.get());
        TakeReceiptPhotoPresenter_MembersInjector.injectResourcesModel(instance, provideDeviceFilesModelProvider.get());
        TakeReceiptPhotoPresenter_MembersInjector.injectPcrModel(instance, providePcrModelProvider.get());
        return instance;
      }

      /**
       * Sets the registration model, built from the disc registration repository, on the movie
       * presenter.
       */
      @CanIgnoreReturnValue
      private ChooseMoviePresenter injectChooseMoviePresenter(ChooseMoviePresenter instance) {
        ChooseMoviePresenter_MembersInjector.injectModel(instance, provideDiscRegistrationModelProvider.get());
        return instance;
      }

      /**
       * The value passed is the deals model, which wraps the redeem and content repositories.
       */
      @CanIgnoreReturnValue
      private DealsStealsPresenter injectDealsStealsPresenter(DealsStealsPresenter instance) {
        DealsStealsPresenter_MembersInjector.injectRedeemRepository(instance, provideDealsStealsModelProvider.get());
        return instance;
      }

      /**
       * Sets five fields: two preference objects, two repositories and one model. The account list
       * presenter injector below sets the same five.
       */
      @CanIgnoreReturnValue
      private ProfilePresenterOld injectProfilePresenterOld(ProfilePresenterOld instance) {
        ProfilePresenterOld_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
        ProfilePresenterOld_MembersInjector.injectProfileRepository(instance, provideProfileRepositoryProvider.get());
        ProfilePresenterOld_MembersInjector.injectAppPreferences(instance, provideUserPreferencesProvider.get());
        ProfilePresenterOld_MembersInjector.injectSfmcModel(instance, provideSFMCModelProvider.get());
        ProfilePresenterOld_MembersInjector.injectUtilsRepository(instance, provideUtilsRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets the registration model together with the earn repository.
       */
      @CanIgnoreReturnValue
      private EnterCodeManuallyPresenter injectEnterCodeManuallyPresenter(
          EnterCodeManuallyPresenter instance) {
        EnterCodeManuallyPresenter_MembersInjector.injectRegistrationModel(instance, provideDiscRegistrationModelProvider.get());
        EnterCodeManuallyPresenter_MembersInjector.injectEarnRepository(instance, provideEarnRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets only the content model on the explore presenter.
       */
      @CanIgnoreReturnValue
      private ExplorePresenter injectExplorePresenter(ExplorePresenter instance) {
        ExplorePresenter_MembersInjector.injectContentModel(instance, provideContentModelProvider.get());
        return instance;
      }

      /**
       * Sets only the device files model, which depends on the context.
       */
      @CanIgnoreReturnValue
      private PointsFilterPresenter injectPointsFilterPresenter(PointsFilterPresenter instance) {
        PointsFilterPresenter_MembersInjector.injectResourcesModel(instance, provideDeviceFilesModelProvider.get());
        return instance;
      }

      /**
       * Sets the products, basket and points models, plus the utils repository.
       */
      @CanIgnoreReturnValue
      private EventDetailsPresenter injectEventDetailsPresenter(EventDetailsPresenter instance) {
        EventDetailsPresenter_MembersInjector.injectProductModel(instance, provideProductsModelProvider.get());
        EventDetailsPresenter_MembersInjector.injectUtilsRepository(instance, provideUtilsRepositoryProvider.get());
        EventDetailsPresenter_MembersInjector.injectBasketModel(instance, provideBasketModelProvider.get());
        EventDetailsPresenter_MembersInjector.injectPointsModel(instance, providePointsModelProvider.get());
        return instance;
      }

      /**
       * The only injection that reads the ids preferences. Their first get() may build the cipher
       * and context.
       */
      @CanIgnoreReturnValue
      private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
        LoginPresenter_MembersInjector.injectUtilsRepository(instance, provideUtilsRepositoryProvider.get());
        LoginPresenter_MembersInjector.injectIdsPreferences(instance, provideIdsPreferencesProvider.get());
        LoginPresenter_MembersInjector.injectPointsRepository(instance, providePointsRepositoryProvider.get());
        return instance;
      }

      /**
       * Same body as the api layer's injector of this name. Inside this class, calls resolve to
       * this copy.
       */
      @CanIgnoreReturnValue
      private LogoutPresenter injectLogoutPresenter(LogoutPresenter instance) {
        LogoutPresenter_MembersInjector.injectLoginModel(instance, provideLoginModelProvider.get());
        return instance;
      }

      /**
       * Sets only the earn repository on the pass details provider.
       */
      @CanIgnoreReturnValue
      private ServerPassDetailsProvider injectServerPassDetailsProvider(
          ServerPassDetailsProvider instance) {
        ServerPassDetailsProvider_MembersInjector.injectEarnRepository(instance, provideEarnRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets the dashboard model and the profile repository, which the dashboard model already
       * wraps, together with preferences, the points model and the logger.
       */
      @CanIgnoreReturnValue
      private DashboardPresenter injectDashboardPresenter(DashboardPresenter instance) {
        DashboardPresenter_MembersInjector.injectDashboardModel(instance, provideDashboardModelProvider.get());
        DashboardPresenter_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
        DashboardPresenter_MembersInjector.injectPointsModel(instance, providePointsModelProvider.get());
        DashboardPresenter_MembersInjector.injectProfileRepository(instance, provideProfileRepositoryProvider.get());
        DashboardPresenter_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
      }

      /**
       * Sets only the content model on the redeem presenter.
       */
      @CanIgnoreReturnValue
      private RedeemPresenter injectRedeemPresenter(RedeemPresenter instance) {
        RedeemPresenter_MembersInjector.injectContentModel(instance, provideContentModelProvider.get());
        return instance;
      }

      /**
       * Sets five fields. Resolving the login model, the tracker and the content repository may
       * together build much of the api layer on the first splash injection.
       */
      @CanIgnoreReturnValue
      private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
        SplashPresenter_MembersInjector.injectUtilsRepository(instance, provideUtilsRepositoryProvider.get());
        SplashPresenter_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
        SplashPresenter_MembersInjector.injectLoginModel(instance, provideLoginModelProvider.get());
        SplashPresenter_MembersInjector.injectBranchTracker(instance, provideBranchTrackerProvider.get());
        SplashPresenter_MembersInjector.injectContentRepository(instance, provideContentRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets the products model and the login model on the events presenter.
       */
      @CanIgnoreReturnValue
      private EventsPresenter injectEventsPresenter(EventsPresenter instance) {
        EventsPresenter_MembersInjector.injectProductModel(instance, provideProductsModelProvider.get());
        EventsPresenter_MembersInjector.injectLoginModel(instance, provideLoginModelProvider.get());
        return instance;
      }

      /**
       * Same five dependencies as the old profile presenter, filled from the same cached
       * providers.
       */
      @CanIgnoreReturnValue
      private AccountListPresenter injectAccountListPresenter(AccountListPresenter instance) {
        AccountListPresenter_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
        AccountListPresenter_MembersInjector.injectProfileRepository(instance, provideProfileRepositoryProvider.get());
        AccountListPresenter_MembersInjector.injectAppPreferences(instance, provideUserPreferencesProvider.get());
        AccountListPresenter_MembersInjector.injectSfmcModel(instance, provideSFMCModelProvider.get());
        AccountListPresenter_MembersInjector.injectUtilsRepository(instance, provideUtilsRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets only the product registration model.
       */
      @CanIgnoreReturnValue
      private RegisterProductPresenter injectRegisterProductPresenter(
          RegisterProductPresenter instance) {
        RegisterProductPresenter_MembersInjector.injectRegistriaModel(instance, provideRegistriaModelProvider.get());
        return instance;
      }

      /**
       * Sets only account preferences on the page state object.
       */
      @CanIgnoreReturnValue
      private PageState injectPageState(PageState instance) {
        PageState_MembersInjector.injectAccountPrefs(instance, provideAccountPreferencesProvider.get());
        return instance;
      }

      /**
       * Sets only the products model on the product details provider.
       */
      @CanIgnoreReturnValue
      private ProductDetailsProvider injectProductDetailsProvider(ProductDetailsProvider instance) {
        ProductDetailsProvider_MembersInjector.injectProductsModel(instance, provideProductsModelProvider.get());
        return instance;
      }

      /**
       * Sets only the content repository on the FAQ presenter.
       */
      @CanIgnoreReturnValue
      private FaqDetailsPresenter injectFaqDetailsPresenter(FaqDetailsPresenter instance) {
        FaqDetailsPresenter_MembersInjector.injectContentRepository(instance, provideContentRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets the same registration model instance as the register product presenter.
       */
      @CanIgnoreReturnValue
      private RegisteredProductPresenter injectRegisteredProductPresenter(
          RegisteredProductPresenter instance) {
        RegisteredProductPresenter_MembersInjector.injectRegistriaModel(instance, provideRegistriaModelProvider.get());
        return instance;
      }

      /**
       * Sets only the products model on the products presenter.
       */
      @CanIgnoreReturnValue
      private ProductsPresenter injectProductsPresenter(ProductsPresenter instance) {
        ProductsPresenter_MembersInjector.injectProductModel(instance, provideProductsModelProvider.get());
        return instance;
      }

      /**
       * Sets the basket repository and the basket model built from it. The presenter holds that
       * repository both directly and through the model.
       */
      @CanIgnoreReturnValue
      private SonyWebViewPresenter injectSonyWebViewPresenter(SonyWebViewPresenter instance) {
        SonyWebViewPresenter_MembersInjector.injectLoginModel(instance, provideLoginModelProvider.get());
        SonyWebViewPresenter_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
        SonyWebViewPresenter_MembersInjector.injectBasketRepository(instance, provideBasketRepositoryProvider.get());
        SonyWebViewPresenter_MembersInjector.injectBasketModel(instance, provideBasketModelProvider.get());
        return instance;
      }

      /**
       * Sets only the earn repository on the preload provider.
       */
      @CanIgnoreReturnValue
      private PassDetailsPreloadProvider injectPassDetailsPreloadProvider(
          PassDetailsPreloadProvider instance) {
        PassDetailsPreloadProvider_MembersInjector.injectEarnRepository(instance, provideEarnRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets only the utils repository on the URL provider.
       */
      @CanIgnoreReturnValue
      private ServerUrlProvider injectServerUrlProvider(ServerUrlProvider instance) {
        ServerUrlProvider_MembersInjector.injectUtilsRepository(instance, provideUtilsRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets the passes model and the profile repository, which that model already wraps.
       */
      @CanIgnoreReturnValue
      private OptInPresenter injectOptInPresenter(OptInPresenter instance) {
        OptInPresenter_MembersInjector.injectPassesModel(instance, providePassesModelProvider.get());
        OptInPresenter_MembersInjector.injectProfileRepository(instance, provideProfileRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets only the model built from the module alone.
       */
      @CanIgnoreReturnValue
      private NotificationsPresenter injectNotificationsPresenter(NotificationsPresenter instance) {
        NotificationsPresenter_MembersInjector.injectSfmcModel(instance, provideSFMCModelProvider.get());
        return instance;
      }

      /**
       * Sets only the disc registration repository on the camera roll presenter.
       */
      @CanIgnoreReturnValue
      private TicketsUploadCameraRollPresenter injectTicketsUploadCameraRollPresenter(
          TicketsUploadCameraRollPresenter instance) {
        TicketsUploadCameraRollPresenter_MembersInjector.injectRegistrationRepository(instance, provideDiscRegistrationRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets the disc registration repository directly, with user preferences and the device files
       * model.
       */
      @CanIgnoreReturnValue
      private TakeTicketPhotoPresenter injectTakeTicketPhotoPresenter(
          TakeTicketPhotoPresenter instance) {
        TakeTicketPhotoPresenter_MembersInjector.injectAppPrefs(instance, provideUserPreferencesProvider.get());
        TakeTicketPhotoPresenter_MembersInjector.injectResourcesModel(instance, provideDeviceFilesModelProvider.get());
        TakeTicketPhotoPresenter_MembersInjector.injectRegistrationRep(instance, provideDiscRegistrationRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets only the PCR model on the camera roll presenter.
       */
      @CanIgnoreReturnValue
      private PcrCameraRollPresenter injectPcrCameraRollPresenter(PcrCameraRollPresenter instance) {
        PcrCameraRollPresenter_MembersInjector.injectPcrModel(instance, providePcrModelProvider.get());
        return instance;
      }

      /**
       * Same body as the api layer's injector of this name. Inside this class, calls resolve to
       * this copy.
       */
      @CanIgnoreReturnValue
      private PointsActivityPresenter injectPointsActivityPresenter(PointsActivityPresenter instance) {
        PointsActivityPresenter_MembersInjector.injectPointsRepository(instance, providePointsRepositoryProvider.get());
        PointsActivityPresenter_MembersInjector.injectProfileRepository(instance, provideProfileRepositoryProvider.get());
        PointsActivityPresenter_MembersInjector.injectUtilsRepository(instance, provideUtilsRepositoryProvider.get());
        return instance;
      }

      /**
       * Same body as the api layer's summary injector, which this one shadows here.
       */
      @CanIgnoreReturnValue
      private SummaryPresenter injectSummaryPresenter(SummaryPresenter instance) {
        SummaryPresenter_MembersInjector.injectPcrRepository(instance, providePcrRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets account preferences, the profile repository and the utils repository.
       */
      @CanIgnoreReturnValue
      private LinkedAccountsPresenter injectLinkedAccountsPresenter(
          LinkedAccountsPresenter instance) {
        LinkedAccountsPresenter_MembersInjector.injectAccountPref(instance, provideAccountPreferencesProvider.get());
        LinkedAccountsPresenter_MembersInjector.injectProfileRep(instance, provideProfileRepositoryProvider.get());
        LinkedAccountsPresenter_MembersInjector.injectUtilsRepository(instance, provideUtilsRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets only the content repository on the ticket upload presenter.
       */
      @CanIgnoreReturnValue
      private TicketUploadPresenter injectTicketUploadPresenter(TicketUploadPresenter instance) {
        TicketUploadPresenter_MembersInjector.injectContentRepository(instance, provideContentRepositoryProvider.get());
        return instance;
      }

      /**
       * Targets a nested class of the camera roll presenter. It sets only the device files model.
       */
      @CanIgnoreReturnValue
      private CameraRollPresenter.DeviceFileModelContainer injectDeviceFileModelContainer(
          CameraRollPresenter.DeviceFileModelContainer instance) {
        CameraRollPresenter_DeviceFileModelContainer_MembersInjector.injectResourcesModel(instance, provideDeviceFilesModelProvider.get());
        return instance;
      }

      /**
       * Sets only the device files model on the sort option.
       */
      @CanIgnoreReturnValue
      private TimeSortOption injectTimeSortOption(TimeSortOption instance) {
        TimeSortOption_MembersInjector.injectResourceModel(instance, provideDeviceFilesModelProvider.get());
        return instance;
      }

      /**
       * Sets the products model and the device files model.
       */
      @CanIgnoreReturnValue
      private FilterDialogPresenter injectFilterDialogPresenter(FilterDialogPresenter instance) {
        FilterDialogPresenter_MembersInjector.injectProductModel(instance, provideProductsModelProvider.get());
        FilterDialogPresenter_MembersInjector.injectResourcesModel(instance, provideDeviceFilesModelProvider.get());
        return instance;
      }

      /**
       * The value passed is the products model from this layer, not the products repository it
       * wraps.
       */
      @CanIgnoreReturnValue
      private RepositoryProductDetailsProvider injectRepositoryProductDetailsProvider(
          RepositoryProductDetailsProvider instance) {
        RepositoryProductDetailsProvider_MembersInjector.injectProductRepository(instance, provideProductsModelProvider.get());
        return instance;
      }

      /**
       * Sets the content model and the logger on the earn presenter.
       */
      @CanIgnoreReturnValue
      private EarnPresenter injectEarnPresenter(EarnPresenter instance) {
        EarnPresenter_MembersInjector.injectContentModel(instance, provideContentModelProvider.get());
        EarnPresenter_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
      }

      /**
       * Sets six fields. The dashboard and basket models wrap repositories that are also reachable
       * here, such as the profile repository, which is passed both directly and inside the
       * dashboard model.
       */
      @CanIgnoreReturnValue
      private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
        ProfilePresenter_MembersInjector.injectDashboardModel(instance, provideDashboardModelProvider.get());
        ProfilePresenter_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
        ProfilePresenter_MembersInjector.injectBasketModel(instance, provideBasketModelProvider.get());
        ProfilePresenter_MembersInjector.injectProfileRepository(instance, provideProfileRepositoryProvider.get());
        ProfilePresenter_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        ProfilePresenter_MembersInjector.injectPointsModel(instance, providePointsModelProvider.get());
        return instance;
      }

      /**
       * Each inject method in this class delegates to a private injector, except the review
       * presenters and the cart activity, whose fields are set inline.
       */
      @Override
      public void inject(AccountListPresenter presenter) {
        injectAccountListPresenter(presenter);
      }

      @Override
      public void inject(NewsFeedPresenter presenter) {
        injectNewsFeedPresenter(presenter);
      }

      /**
       * Fills the redeem model, the wishlist model and the lambda-built repository on the product
       * details presenter.
       */
      @Override
      public void inject(ProductDetailsPresenter presenter) {
        injectProductDetailsPresenter(presenter);
      }

      @Override
      public void inject(WishlistPresenter presenter) {
        injectWishlistPresenter(presenter);
      }

      @Override
      public void inject(SonyCardPresenter presenter) {
        injectSonyCardPresenter(presenter);
      }

      @Override
      public void inject(YouTubePresenter presenter) {
        injectYouTubePresenter(presenter);
      }

      @Override
      public void inject(SonyToolbarPresenter presenter) {
        injectSonyToolbarPresenter(presenter);
      }

      @Override
      public void inject(PassesDetailPresenter presenter) {
        injectPassesDetailPresenter(presenter);
      }

      @Override
      public void inject(MainActivityPresenter presenter) {
        injectMainActivityPresenter(presenter);
      }

      @Override
      public void inject(WebViewLoginHandler handler) {
        injectWebViewLoginHandler(handler);
      }

      @Override
      public void inject(TakeReceiptPhotoPresenter presenter) {
        injectTakeReceiptPhotoPresenter(presenter);
      }

      @Override
      public void inject(ChooseMoviePresenter presenter) {
        injectChooseMoviePresenter(presenter);
      }

      /**
       * Fills the deals presenter with the deals model from this layer.
       */
      @Override
      public void inject(DealsStealsPresenter presenter) {
        injectDealsStealsPresenter(presenter);
      }

      @Override
      public void inject(ProfilePresenterOld presenter) {
        injectProfilePresenterOld(presenter);
      }

      @Override
      public void inject(EnterCodeManuallyPresenter presenter) {
        injectEnterCodeManuallyPresenter(presenter);
      }

      @Override
      public void inject(ExplorePresenter presenter) {
        injectExplorePresenter(presenter);
      }

      @Override
      public void inject(PointsFilterPresenter presenter) {
        injectPointsFilterPresenter(presenter);
      }

      @Override
      public void inject(EventDetailsPresenter presenter) {
        injectEventDetailsPresenter(presenter);
      }

      /**
       * Set inline rather than through a private injector, and returns nothing. The products model
       * comes from this layer and the repository from the api layer's lambda provider.
       */
      @Override
      public void inject(ReviewsPresenter presenter) {
        ReviewsPresenter_MembersInjector.injectProductsModel(presenter, provideProductsModelProvider.get());
        ReviewsPresenter_MembersInjector.injectBazaarRepository(presenter, provideBazaarRepositoryProvider.get());
      }

      /**
       * Also inline. It receives the same lambda-built repository instance as the reviews and
       * product details presenters.
       */
      @Override
      public void inject(SubmitReviewPresenter presenter) {
        SubmitReviewPresenter_MembersInjector.injectBazaarRepository(presenter, provideBazaarRepositoryProvider.get());
        SubmitReviewPresenter_MembersInjector.injectEarnActivitiesRepository(presenter, provideEarnActivitiesRepositoryProvider.get());
      }

      @Override
      public void inject(LoginPresenter presenter) {
        injectLoginPresenter(presenter);
      }

      /**
       * Calls this class's own logout injector, which shadows the api layer's method of the same
       * name.
       */
      @Override
      public void inject(LogoutPresenter presenter) {
        injectLogoutPresenter(presenter);
      }

      @Override
      public void inject(ServerPassDetailsProvider provider) {
        injectServerPassDetailsProvider(provider);
      }

      @Override
      public void inject(DashboardPresenter presenter) {
        injectDashboardPresenter(presenter);
      }

      @Override
      public void inject(RedeemPresenter presenter) {
        injectRedeemPresenter(presenter);
      }

      /**
       * The first splash injection in a fresh models layer creates the tracker and the content
       * model's inputs.
       */
      @Override
      public void inject(SplashPresenter splashPresenter) {
        injectSplashPresenter(splashPresenter);
      }

      @Override
      public void inject(EventsPresenter eventsPresenter) {
        injectEventsPresenter(eventsPresenter);
      }

      /**
       * Sets no fields on the account list activity; its presenter is injected separately above.
       */
      @Override
      public void inject(AccountListActivity accountListActivity) {
        // Do nothing.
      }

      @Override
      public void inject(RegisterProductPresenter presenter) {
        injectRegisterProductPresenter(presenter);
      }

      @Override
      public void inject(PageState pageState) {
        injectPageState(pageState);
      }

      @Override
      public void inject(ProductDetailsProvider productDetailsProvider) {
        injectProductDetailsProvider(productDetailsProvider);
      }

      @Override
      public void inject(FaqDetailsPresenter detailsPresenter) {
        injectFaqDetailsPresenter(detailsPresenter);
      }

      @Override
      public void inject(ProductsPresenter presenter) {
        injectProductsPresenter(presenter);
      }

      @Override
      public void inject(RegisteredProductPresenter presenter) {
        injectRegisteredProductPresenter(presenter);
      }

      @Override
      public void inject(SonyWebViewPresenter sonyWebViewPresenter) {
        injectSonyWebViewPresenter(sonyWebViewPresenter);
      }

      @Override
      public void inject(PassDetailsPreloadProvider provider) {
        injectPassDetailsPreloadProvider(provider);
      }

      @Override
      public void inject(ServerUrlProvider provider) {
        injectServerUrlProvider(provider);
      }

      @Override
      public void inject(OptInPresenter presenter) {
        injectOptInPresenter(presenter);
      }

      @Override
      public void inject(NotificationsPresenter presenter) {
        injectNotificationsPresenter(presenter);
      }

      @Override
      public void inject(TicketsUploadCameraRollPresenter presenter) {
        injectTicketsUploadCameraRollPresenter(presenter);
      }

      @Override
      public void inject(TakeTicketPhotoPresenter presenter) {
        injectTakeTicketPhotoPresenter(presenter);
      }

      @Override
      public void inject(PcrCameraRollPresenter presenter) {
        injectPcrCameraRollPresenter(presenter);
      }

      /**
       * Resolves to the copy in this class, not the api layer's.
       */
      @Override
      public void inject(PointsActivityPresenter presenter) {
        injectPointsActivityPresenter(presenter);
      }

      /**
       * Resolves to the copy in this class, not the api layer's.
       */
      @Override
      public void inject(SummaryPresenter presenter) {
        injectSummaryPresenter(presenter);
      }

      @Override
      public void inject(LinkedAccountsPresenter presenter) {
        injectLinkedAccountsPresenter(presenter);
      }

      @Override
      public void inject(TicketUploadPresenter presenter) {
        injectTicketUploadPresenter(presenter);
      }

      /**
       * Fills the device files model on the nested container class.
       */
      @Override
      public void inject(CameraRollPresenter.DeviceFileModelContainer container) {
        injectDeviceFileModelContainer(container);
      }

      @Override
      public void inject(TimeSortOption sortOption) {
        injectTimeSortOption(sortOption);
      }

      @Override
      public void inject(FilterDialogPresenter presenter) {
        injectFilterDialogPresenter(presenter);
      }

      @Override
      public void inject(RepositoryProductDetailsProvider provider) {
        injectRepositoryProductDetailsProvider(provider);
      }

      @Override
      public void inject(EarnPresenter presenter) {
        injectEarnPresenter(presenter);
      }

      @Override
      public void inject(ProfilePresenter presenter) {
        injectProfilePresenter(presenter);
      }

      /**
       * Sets no fields on the splash activity.
       */
      @Override
      public void inject(SplashActivity splashActivity) {
        // Do nothing.
      }

      /**
       * Sets no fields on the login web view activity.
       */
      @Override
      public void inject(LoginWebViewActivity loginWebViewActivity) {
        // Do nothing.
      }

      /**
       * Sets no fields on the carousel activity.
       */
      @Override
      public void inject(ValuePropCarouselActivity carouselActivity) {
        // Do nothing.
      }

      /**
       * Assigns the fields directly instead of through a members injector. The activity lives in
       * another package, so both fields must stay public for this to compile.
       */
      @Override
      public void inject(CartActivity cartActivity) {
        cartActivity.wishlistModel = provideWishlistModelProvider.get();
        cartActivity.pointsModel = providePointsModelProvider.get();
      }

      /**
       * Dispatches to the injector defined below; in Java, order within the class does not matter.
       */
      @Override
      public void inject(NewsFeedNewPresenter presenter) {
        injectNewsFeedNewPresenter(presenter);
      }

      @Override
      public void inject(HomePresenter presenter) {
        injectHomePresenter(presenter);
      }

      /**
       * Lets the API client receive graph objects from this innermost layer, even though most of
       * what it needs lives in the api layer.
       */
      @Override
      public void inject(ApiClient apiClient) {
        injectApiClient(apiClient);
      }

      /**
       * Sets eight fields. The content model wraps the same content and earn repositories also
       * passed here, so the presenter can reach each of them two ways and get the same instance.
       */
      @CanIgnoreReturnValue
      private NewsFeedNewPresenter injectNewsFeedNewPresenter(NewsFeedNewPresenter instance) {
        NewsFeedNewPresenter_MembersInjector.injectContentRepository(instance, provideContentRepositoryProvider.get());
        NewsFeedNewPresenter_MembersInjector.injectEarnContentRepository(instance, provideEarnRepositoryProvider.get());
        NewsFeedNewPresenter_MembersInjector.injectPointsModel(instance, providePointsModelProvider.get());
        NewsFeedNewPresenter_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
        NewsFeedNewPresenter_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        NewsFeedNewPresenter_MembersInjector.injectContentModel(instance, provideContentModelProvider.get());
        NewsFeedNewPresenter_MembersInjector.injectEarnActivitiesRepository(instance, provideEarnActivitiesRepositoryProvider.get());
        NewsFeedNewPresenter_MembersInjector.injectProfileRep(instance, provideProfileRepositoryProvider.get());
        return instance;
      }

      /**
       * Sets only the points model and account preferences.
       */
      @CanIgnoreReturnValue
      private HomePresenter injectHomePresenter(HomePresenter instance) {
        HomePresenter_MembersInjector.injectPointsModel(instance, providePointsModelProvider.get());
        HomePresenter_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
        return instance;
      }

      /**
       * Draws from two layers: Retrofit, the auth helper and three repositories from the api
       * layer, and account preferences from the outer component. A client injected through a
       * second api layer would get a different Retrofit.
       */
      @CanIgnoreReturnValue
      private ApiClient injectApiClient(ApiClient instance) {
        // First get() builds this layer's Retrofit if no API has been requested yet.
        ApiClient_MembersInjector.injectSetRetrofit(instance, provideRetrofitProvider.get());
        ApiClient_MembersInjector.injectSetAuthHelper(instance, provideAuthHelperProvider.get());
        ApiClient_MembersInjector.injectSetAccountPreferences(instance, provideAccountPreferencesProvider.get());
        ApiClient_MembersInjector.injectSetContentRepository(instance, provideContentRepositoryProvider.get());
        ApiClient_MembersInjector.injectSetProfileRep(instance, provideProfileRepositoryProvider.get());
        ApiClient_MembersInjector.injectSetRegistration(instance, provideDiscRegistrationRepositoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Collects the single required module before the component is created. Its private constructor
   * forces callers through builder().
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called. build() checks for exactly that.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once. Calling again replaces the earlier
     * module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Returns the interface type, so callers see only the inject and addApiComponent methods.
     */
    public AppComponent build() {
      // Catches a builder used without appModule(...), failing here rather than inside a factory
      // later.
      if (appModule == null) {
        // The message names the module class by its canonical name, followed by "must be set".
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. The component's initialize reads the module from the builder's
      // field while wiring the app-level providers.
      return new DaggerAppComponent(this);
    }
  }
}
