/*
 * Declares the innermost Dagger subcomponent, reached by calling AppComponent.addApiComponent and
 * then ApiComponent.addModelsComponent, so its injections can draw on ModelsModule, ApiModule and
 * AppModule bindings alike. Every method is a members-injection method: the caller passes an
 * object it has already built, and Dagger sets that object's @Inject fields and methods without
 * returning anything. Dagger picks the overload by the argument's static type, so only members
 * declared on that type and its supertypes are filled, not members added by a subclass.
 * Presenters, activities, providers and non-UI objects such as PageState all share this one graph.
 */
package com.galroza.rewardsapp.di.components

import com.galroza.rewardsapp.ApiClient
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.di.modules.ModelsModule
import com.galroza.rewardsapp.ui.account.AccountListActivity
import com.galroza.rewardsapp.ui.account.AccountListPresenter
import com.galroza.rewardsapp.ui.bonuspoints.camera.TakeReceiptPhotoPresenter
import com.galroza.rewardsapp.ui.bonuspoints.presubmission.SummaryPresenter
import com.galroza.rewardsapp.ui.cameraroll.core.CameraRollPresenter
import com.galroza.rewardsapp.ui.cameraroll.pcr.PcrCameraRollPresenter
import com.galroza.rewardsapp.ui.cameraroll.ticketsupload.TicketsUploadCameraRollPresenter
import com.galroza.rewardsapp.ui.carousel.ValuePropCarouselActivity
import com.galroza.rewardsapp.ui.cart.CartActivity
import com.galroza.rewardsapp.ui.catalog.filter.FilterDialogPresenter
import com.galroza.rewardsapp.ui.catalog.recommended.EventsPresenter
import com.galroza.rewardsapp.ui.catalog.recommended.ProductsPresenter
import com.galroza.rewardsapp.ui.choosemovie.ChooseMoviePresenter
import com.galroza.rewardsapp.ui.dealssteals.DealsStealsPresenter
import com.galroza.rewardsapp.ui.entercodemanually.EnterCodeManuallyPresenter
import com.galroza.rewardsapp.ui.eventdetail.EventDetailsPresenter
import com.galroza.rewardsapp.ui.productdetails.reviews.ReviewsPresenter
import com.galroza.rewardsapp.ui.productdetails.submitreview.SubmitReviewPresenter
import com.galroza.rewardsapp.ui.faqdetails.FaqDetailsPresenter
import com.galroza.rewardsapp.ui.linkedaccounts.LinkedAccountsPresenter
import com.galroza.rewardsapp.ui.logout.LogoutPresenter
import com.galroza.rewardsapp.ui.main.MainActivityPresenter
import com.galroza.rewardsapp.ui.main.earn.EarnPresenter
import com.galroza.rewardsapp.ui.main.explore.ExplorePresenter
import com.galroza.rewardsapp.ui.main.home.HomePresenter
import com.galroza.rewardsapp.ui.main.home.dashboard.DashboardPresenter
import com.galroza.rewardsapp.ui.main.home.newsfeed.NewsFeedPresenter
import com.galroza.rewardsapp.ui.main.home.newsfeednew.NewsFeedNewPresenter
import com.galroza.rewardsapp.ui.main.profile.ProfilePresenter
import com.galroza.rewardsapp.ui.main.profile.ProfilePresenterOld
import com.galroza.rewardsapp.ui.main.profile.SonyCardPresenter
import com.galroza.rewardsapp.ui.main.redeem.RedeemPresenter
import com.galroza.rewardsapp.ui.newlogin.LoginPresenter
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.notifications.NotificationsPresenter
import com.galroza.rewardsapp.ui.passes.details.PassesDetailPresenter
import com.galroza.rewardsapp.ui.passes.details.optindialog.OptInPresenter
import com.galroza.rewardsapp.ui.passes.details.preload.PassDetailsPreloadProvider
import com.galroza.rewardsapp.ui.passes.details.providers.ServerPassDetailsProvider
import com.galroza.rewardsapp.ui.pointsactivity.PointsActivityPresenter
import com.galroza.rewardsapp.ui.pointsactivity.filter.PointsFilterPresenter
import com.galroza.rewardsapp.ui.pointsactivity.filter.TimeSortOption
import com.galroza.rewardsapp.ui.productdetails.ProductDetailsPresenter
import com.galroza.rewardsapp.ui.productdetails.preload.ProductDetailsProvider
import com.galroza.rewardsapp.ui.productdetails.providers.RepositoryProductDetailsProvider
import com.galroza.rewardsapp.ui.registeredproducts.RegisteredProductPresenter
import com.galroza.rewardsapp.ui.registerproduct.RegisterProductPresenter
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewPresenter
import com.galroza.rewardsapp.ui.sonywebview.WebViewLoginHandler
import com.galroza.rewardsapp.ui.sonywebview.urlprovider.ServerUrlProvider
import com.galroza.rewardsapp.ui.splash.SplashActivity
import com.galroza.rewardsapp.ui.splash.SplashPresenter
import com.galroza.rewardsapp.ui.ticketupload.selectmovie.TicketUploadPresenter
import com.galroza.rewardsapp.ui.ticketupload.taketicketphoto.TakeTicketPhotoPresenter
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbarPresenter
import com.galroza.rewardsapp.ui.wishlist.WishlistPresenter
import com.galroza.rewardsapp.ui.youtube.YouTubePresenter

import dagger.Subcomponent

@Subcomponent(modules = [(ModelsModule::class)])
interface ModelsComponent {
    /**
     * PageState and, further down, TimeSortOption are not screens. Injecting them here lets them
     * use the same bindings as the presenters, provided whoever creates them calls this method
     * before reading their injected members.
     */
    fun inject(pageState: PageState)

    /** The legacy screens' facade takes the repositories and account preferences from here. */
    fun inject(apiClient: ApiClient)

    /**
     * The activity and its presenter each have their own entry, so each must call inject on
     * itself; injecting one does not fill the other.
     */
    fun inject(accountListActivity: AccountListActivity)
    fun inject(accountListPresenter: AccountListPresenter)

    fun inject(takeReceiptPhotoPresenter: TakeReceiptPhotoPresenter)
    fun inject(summaryPresenter: SummaryPresenter)

    /**
     * The nested DeviceFileModelContainer is injected on its own, apart from any presenter, so
     * code that creates a container must make this call itself.
     */
    fun inject(container: CameraRollPresenter.DeviceFileModelContainer)
    fun inject(pcrCameraRollPresenter: PcrCameraRollPresenter)
    fun inject(ticketsUploadCameraRollPresenter: TicketsUploadCameraRollPresenter)

    fun inject(valuePropCarouselActivity: ValuePropCarouselActivity)
    fun inject(cartActivity: CartActivity)

    fun inject(filterDialogPresenter: FilterDialogPresenter)
    /**
     * The parameter is named productsPresenter but takes an EventsPresenter. Dagger tells
     * overloads apart by parameter type only, so the name changes nothing.
     */
    fun inject(productsPresenter: EventsPresenter)
    fun inject(productsPresenter: ProductsPresenter)

    fun inject(chooseMoviePresenter: ChooseMoviePresenter)

    fun inject(dealsStealsPresenter: DealsStealsPresenter)

    fun inject(enterCodeManuallyPresenter: EnterCodeManuallyPresenter)
    fun inject(eventDetailsPresenter: EventDetailsPresenter)
    fun inject(reviewsPresenter: ReviewsPresenter)
    fun inject(submitReviewPresenter: SubmitReviewPresenter)

    fun inject(faqDetailsPresenter: FaqDetailsPresenter)

    fun inject(linkedAccountsPresenter: LinkedAccountsPresenter)
    fun inject(logoutPresenter: LogoutPresenter)
    fun inject(mainActivityPresenter: MainActivityPresenter)

    fun inject(earnPresenter: EarnPresenter)
    fun inject(explorePresenter: ExplorePresenter)

    fun inject(homePresenter: HomePresenter)
    fun inject(dashboardPresenter: DashboardPresenter)
    fun inject(newsFeedPresenter: NewsFeedPresenter)
    fun inject(newsFeedNewPresenter: NewsFeedNewPresenter)

    fun inject(profilePresenter: ProfilePresenter)
    fun inject(profilePresenter: ProfilePresenterOld)
    fun inject(sonyCardPresenter: SonyCardPresenter)

    fun inject(presenter: RedeemPresenter)
    fun inject(loginPresenter: LoginPresenter)
    fun inject(newLoginActivityWebView: LoginWebViewActivity)

    fun inject(notificationsPresenter: NotificationsPresenter)

    fun inject(passesDetailPresenter: PassesDetailPresenter)
    fun inject(optInPresenter: OptInPresenter)

    fun inject(passDetailsPreloadProvider: PassDetailsPreloadProvider)
    fun inject(serverPassDetailsProvider: ServerPassDetailsProvider)

    fun inject(pointsActivityPresenter: PointsActivityPresenter)

    fun inject(pointsFilterPresenter: PointsFilterPresenter)
    fun inject(timeSortOption: TimeSortOption)

    fun inject(productDetailsPresenter: ProductDetailsPresenter)

    fun inject(productDetailsProvider: ProductDetailsProvider)
    fun inject(repositoryProductDetailsProvider: RepositoryProductDetailsProvider)

    fun inject(registeredProductPresenter: RegisteredProductPresenter)
    fun inject(registerProductPresenter: RegisterProductPresenter)

    /**
     * The parameters named holder here and buyProductPresenter below take SonyWebViewPresenter and
     * TicketUploadPresenter. Only the type decides which overload is used.
     */
    fun inject(holder: SonyWebViewPresenter)
    fun inject(webViewLoginHandler: WebViewLoginHandler)
    fun inject(serverUrlProvider: ServerUrlProvider)

    /**
     * SplashActivity, like the other activities here, can only be injected once a ModelsComponent
     * exists. The ApiComponent and AppComponent that create it must already be built when this
     * call runs.
     */
    fun inject(splashActivity: SplashActivity)
    fun inject(splashPresenter: SplashPresenter)

    fun inject(buyProductPresenter: TicketUploadPresenter)

    fun inject(takeTicketPhotoPresenter: TakeTicketPhotoPresenter)

    fun inject(sonyToolbarPresenter: SonyToolbarPresenter)

    fun inject(wishlistPresenter: WishlistPresenter)

    fun inject(youTubePresenter: YouTubePresenter)

}
