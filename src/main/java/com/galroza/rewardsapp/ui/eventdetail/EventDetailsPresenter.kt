/*
 * Drives the event detail screen. On first attach it loads the event and its seats in one zipped
 * request and subscribes to the member's points and basket, so the view shows all three. Buying
 * first checks the seat's cost against the last points value, then adds the tickets to the basket,
 * then fetches the cart web URL; if that lookup fails it falls back to the native checkout page.
 * Sharing builds its link from the loaded event, so share calls do nothing until the details have
 * arrived. Work runs on the io scheduler, results are handled on the main thread, and each
 * subscription is disposed when the presenter is destroyed.
 */
package com.galroza.rewardsapp.ui.eventdetail

import android.net.Uri

import com.facebook.AccessToken
import com.facebook.share.model.ShareLinkContent
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.basket.AddToBasketApiException
import com.galroza.rewardsapp.business.basket.BasketModel
import com.galroza.rewardsapp.business.login.RefreshTokenExpiredException
import com.galroza.rewardsapp.business.points.PointsModel
import com.galroza.rewardsapp.business.product.ProductsModel
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository
import com.galroza.rewardsapp.uimodels.BasketUIModel
import com.galroza.rewardsapp.uimodels.eventdetail.EventSeatInputModel
import com.galroza.rewardsapp.uimodels.eventdetail.EventsDetailUIModel
import com.galroza.rewardsapp.uimodels.eventdetail.SeatData
import com.galroza.rewardsapp.uimodels.eventdetail.SeatDetailUIModel
import com.twitter.sdk.android.core.TwitterCore

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import retrofit2.HttpException

import javax.inject.Inject

/**
 * One event: its details and seats, the member's points and basket, adding tickets to the basket
 * and opening the checkout page, and sharing the event.
 */
@InjectViewState
class EventDetailsPresenter(
    private val eventId: String,
    private val ticketType: Int?,
    private val siteHost: String
) : BasePresenter<EventDetailsView>() {

    /**
     * The injected fields are filled by App.modelsComponent in init and must not be read before
     * that.
     */
    @Inject
    lateinit var productModel: ProductsModel

    @Inject
    lateinit var utilsRepository: UtilsRepository

    @Inject
    lateinit var basketModel: BasketModel

    @Inject
    lateinit var pointsModel: PointsModel

    /**
     * Stays null until the zipped request succeeds, and shareUrl reads it.
     */
    private var eventDetail: EventsDetailUIModel? = null

    /**
     * Holds the latest value from observePoints. It is 0.0 until the first emission, so buyTickets
     * turns down any seat with a positive cost before points arrive.
     */
    var points: Double = 0.0
        private set

    init {
        // Injection runs in init, so the lateinit fields are set before Moxy calls
        // onFirstViewAttach.
        App.modelsComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestEventDetails()
        // Points are stored as well as shown, because buyTickets compares against the stored
        // value.
        pointsModel.observePoints()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ points = it; viewState.setPoints(it) }, {})
            .disposeOnDestroy()
        basketModel.getBasket()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onBasket, {})
            .disposeOnDestroy()
    }

    /**
     * The event and its seats arrive together; either failing shows the error view.
     */
    fun requestEventDetails() {
        viewState.showLoading()
        // Single.zip emits only when both requests succeed. The first error from either one goes
        // to showError, and the other result is dropped.
        Single.zip(
            productModel.getEventDetail(eventId),
            productModel.getSeatDetail(eventId, EventSeatInputModel(ticketType = ticketType?.toString())),
            BiFunction<EventsDetailUIModel, SeatDetailUIModel, Pair<EventsDetailUIModel, SeatDetailUIModel>> { e, s -> e to s }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (event, seats) -> onEventDetails(event, seats) }, { viewState.showError() })
            .disposeOnDestroy()
    }

    private fun onEventDetails(event: EventsDetailUIModel, seats: SeatDetailUIModel) {
        // Stored before the view calls, so sharing works as soon as the content is shown.
        eventDetail = event
        viewState.apply {
            showContent()
            showData(event)
            showSeatsData(seats.data)
            makeVisibleView()
            hideLoading()
        }
    }

    fun onSortSelected(position: Int) {
        viewState.sortTickets(position)
    }

    fun onVenueMapClick() {
        viewState.showVenueMapDialog()
    }

    /**
     * Puts the chosen seat's tickets in the basket, then opens the checkout page of the site.
     */
    fun buyTickets(seat: SeatData, quantity: Int) {
        // For example, a seat costing 500 with quantity 3 needs 1500; with 1200 points that shows
        // the toast and sends no request. A seat with no points value counts as 0 and always
        // passes.
        if ((seat.points ?: 0) * quantity > points) {
            viewState.showToast(R.string.buy_product_add_error)
            return
        }
        viewState.showOverlayLoading()
        // A missing ticketId is sent as an empty string.
        basketModel.addToBasket(seat.ticketId ?: "", quantity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onAddedToBasket, ::onAddToBasketError)
            .disposeOnDestroy()
    }

    private fun onBasket(basket: BasketUIModel) {
        // The size is the sum of quantities, not the number of lines: items with quantities 2 and
        // 3 give 5.
        viewState.setBasketSize(basket.productItems.sumOf { it.quantity }, basket.basketId)
    }

    private fun onAddedToBasket(basket: BasketUIModel) {
        // Updates the basket badge first. The overlay shown by buyTickets stays up until the cart
        // URL lookup ends, whether it succeeds or fails.
        onBasket(basket)
        utilsRepository.getWebViewsUrl(WebViewScreen.CART)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideOverlayLoading()
                viewState.openCheckoutWebView(it)
            }, {
                viewState.hideOverlayLoading()
                // If the web URL can't be fetched, the native checkout page opens instead, so the
                // member still reaches checkout after the add succeeded.
                viewState.openCheckoutPage()
            })
            .disposeOnDestroy()
    }

    private fun onAddToBasketError(throwable: Throwable) {
        viewState.hideOverlayLoading()
        // The branches are tested top to bottom: the server's message comes first, then the login
        // redirect, then the generic add error for any other HttpException, and the general error
        // message for everything else.
        when (throwable) {
            is AddToBasketApiException -> viewState.showToast(throwable.serverMessage)
            is RefreshTokenExpiredException -> viewState.openLoginScreen()
            is HttpException -> viewState.showToast(R.string.buy_product_add_error)
            else -> viewState.showToast(R.string.error_message)
        }
    }

    /**
     * The site's event page, which the app's web links open as the events catalog.
     */
    private fun shareUrl(): String? = eventDetail?.data?.let { "$siteHost/EventController-Show?event_id=${it.event_id}" }

    fun shareToFacebook() {
        val url = shareUrl() ?: return
        // Without a current Facebook access token the login flow is shown, and the share dialog is
        // not.
        if (AccessToken.getCurrentAccessToken() != null) {
            viewState.showFacebookShareDialog(ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build())
        } else {
            viewState.showFacebookLogin()
        }
    }

    fun shareWithTwitter() {
        val url = shareUrl() ?: return
        // Twitter sharing likewise needs an active session; otherwise the view starts the Twitter
        // login.
        if (TwitterCore.getInstance().sessionManager.activeSession != null) {
            viewState.showTwitterDialog(url)
        } else {
            viewState.showTwitterLogin()
        }
    }

    fun shareViaEmail() {
        // Email sharing needs no session and is skipped only while no event is loaded.
        shareUrl()?.let { viewState.shareViaEmail(it) }
    }
}
