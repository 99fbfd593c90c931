/*
 * Drives a product details screen: on first attach it shows the preview, then loads the full
 * details plus a review rating, picks the first color, image set and additional info, and binds
 * them to the view. Later user actions such as color picks, image paging, tab choice and quantity
 * update that selection state. Buy, wishlist and share actions read the selection to build
 * requests and analytics events. Only onProductDetailsResponse sets productDetails, so methods
 * that read it depend on that response having arrived. Async results are observed on the main
 * thread and disposed with the presenter.
 */
package com.galroza.rewardsapp.ui.productdetails

import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.facebook.AccessToken
import com.facebook.share.model.ShareLinkContent
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.AddToWishListCommonEvent
import com.galroza.rewardsapp.business.analytics.events.AddToWishlistDmpEvent
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.business.analytics.events.ProductAddedToCartEvent
import com.galroza.rewardsapp.business.analytics.events.SocialShareEvent
import com.galroza.rewardsapp.business.basket.AddToBasketApiException
import com.galroza.rewardsapp.business.login.RefreshTokenExpiredException
import com.galroza.rewardsapp.business.redeem.RedeemModel
import com.galroza.rewardsapp.business.wishlist.WishlistModel
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.bazaar.BazaarRepository
import com.galroza.rewardsapp.ui.productdetails.providers.ProductDetailsProvider
import com.galroza.rewardsapp.uimodels.BasketUIModel
import com.galroza.rewardsapp.uimodels.product.ExtendedProductInfoUIModel
import com.galroza.rewardsapp.uimodels.product.ProductColorUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel
import com.galroza.rewardsapp.uimodels.product.additionalinfo.AdditionalInfoUIModel
import com.twitter.sdk.android.core.TwitterCore

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import retrofit2.HttpException

import javax.inject.Inject

@InjectViewState
class ProductDetailsPresenter(
    private val productDetailsProvider: ProductDetailsProvider,
    val product: ProductPreviewUIModel
) : BasePresenter<ProductDetailsView>() {

    /**
     * Set in onProductDetailsResponse; because it is lateinit, reading it before then throws.
     */
    private lateinit var productDetails: ProductUIModel

    /**
     * True from requestProductDetails until its success or error handler runs; only this class can
     * change it.
     */
    var isLoadingProductDetails: Boolean = false
        private set

    /**
     * Written by the rating lookup in requestProductDetails and passed to bindProductDetails; it
     * stays 0 if that lookup fails.
     */
    private var rating: Float = 0.toFloat()

    @Inject
    lateinit var redeemModel: RedeemModel

    @Inject
    lateinit var wishlistModel: WishlistModel

    @Inject
    lateinit var bazaarRepository: BazaarRepository

    /**
     * Quantity sent with redeemItem, counted from 1.
     */
    private var currentProductQuantity: Int = 1

    /**
     * The user's chosen color, or the first color after loading; it is null when the product has
     * no colors, and then the product id is used for requests.
     */
    private var selectedColor: ProductColorUIModel? = null
    private var selectedAdditionalInfo: AdditionalInfoUIModel? = null
    /**
     * Image URLs of the current color; currentImagePosition indexes into this list.
     */
    private val selectedImages = ArrayList<String>()

    private var currentImagePosition: Int = 0

    init {
        // Fills the @Inject fields in the constructor, before any method can use them.
        App.modelsComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.bindProductPreview(product)
        requestProductDetails()
    }

    /**
     * A selected color's own id wins over the product id, so the color variant is what gets
     * redeemed or wishlisted.
     */
    private fun getProperProductId(): String = selectedColor?.id ?: productDetails.id

    fun onCnetTabSelected(cnetTab: ProductDetailsActivity.CnetTabs) {
        when (cnetTab) {
            // Each tab shows sections of the selected additional info; null is passed when none is
            // selected.
            ProductDetailsActivity.CnetTabs.DESCRIPTION -> viewState.showAdditionalInfoTab(selectedAdditionalInfo?.description?.sections)
            ProductDetailsActivity.CnetTabs.OVERVIEW -> viewState.showOverviewTab(selectedAdditionalInfo?.overview?.sections)
            ProductDetailsActivity.CnetTabs.FEATURES -> viewState.showAdditionalInfoTab(selectedAdditionalInfo?.features?.sections)
            ProductDetailsActivity.CnetTabs.WHATS_INSIDE -> viewState.showAdditionalInfoTab(selectedAdditionalInfo?.whatsInside?.sections)
            ProductDetailsActivity.CnetTabs.SPECIFICATIONS -> viewState.showSpecificationsTab(selectedAdditionalInfo?.specifications?.sections)
        }
        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.TAB, cnetTab.name))
    }

    private fun selectProductDecsriptionForColor(color: ProductColorUIModel?) {
        // Matches on the color value; if nothing matches, the previous selection is kept rather
        // than cleared.
        val additionalInfoItem = productDetails.additionalInfo.find { it.color == color?.color }
        additionalInfoItem?.let {
            selectedAdditionalInfo = it
        }
    }

    fun selectColor(position: Int) {
        // Position must be a valid index into colors or this throws; images and description then
        // follow the new color.
        selectedColor = productDetails.colors[position]
        selectImageForColor(selectedColor)
        selectProductDecsriptionForColor(selectedColor)
        viewState.onProductColorSelected(position)
    }

    fun getRecommendedProduct(position: Int): ProductPreviewUIModel {
        return productDetails.similarProducts[position]
    }

    fun nextImage() {
        // Clamped to the last index, e.g. with 3 images at position 2 it goes to 3 and back to 2;
        // with an empty list count - 1 is -1, so the view is not touched.
        currentImagePosition++
        val count = selectedImages.size
        if (currentImagePosition >= count) {
            currentImagePosition = count - 1
        }

        if (currentImagePosition >= 0) {
            viewState.scrollImagesToPosition(currentImagePosition, selectedImages.size)
            viewState.updateScrollArrowsVisibility(currentImagePosition, selectedImages.size)

        }
    }

    fun onImageScrolled(position: Int) {
        // The position comes from the user's swipe, so it is taken as is without clamping.
        currentImagePosition = position
        viewState.updateScrollArrowsVisibility(currentImagePosition, selectedImages.size)
        Tracker.trackAdobeEvent(
            ContentEvent(ContentEvent.ContentCategory.CORSELNEXT, "Product Image $position")
        )
    }

    fun prevImage() {
        currentImagePosition--
        if (currentImagePosition < 0) {
            currentImagePosition = 0
        }
        viewState.scrollImagesToPosition(currentImagePosition, selectedImages.size)
        viewState.updateScrollArrowsVisibility(currentImagePosition, selectedImages.size)
    }

    fun requestProductDetails() {
        viewState.showLoading()
        isLoadingProductDetails = true
        // Details are loaded first, then the rating; a failed rating step still passes the details
        // on, so only a details failure reaches onProductDetailsRequestError.
        productDetailsProvider.getProductDetails()
            .doOnSuccess(this@ProductDetailsPresenter::trackBazaarProductAnalytics)
            // The reviews' average rating; without one the details still show, unrated.
            .flatMap { info ->
                Single.defer { bazaarRepository.getRating(info.product.id) }.subscribeOn(Schedulers.io())
                    .doOnSuccess { rating = it }.map { info }.onErrorReturnItem(info)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onProductDetailsResponse,
                ::onProductDetailsRequestError
            )
            .disposeOnDestroy()
    }

    @VisibleForTesting
    internal fun trackBazaarProductAnalytics(extendedProductInfo: ExtendedProductInfoUIModel) {
    }

    @VisibleForTesting
    internal fun onProductDetailsResponse(extendedProductInfo: ExtendedProductInfoUIModel) {
        productDetails = extendedProductInfo.product

        selectedColor = productDetails.colors.firstOrNull()
        // Uses the first image group, not one matched to selectedColor; with no groups, the single
        // product image fills the gallery.
        selectedImages.addAll(productDetails.images.firstOrNull()?.images ?: listOf(productDetails.image))

        // Likewise the first info entry, not one matched by color.
        selectedAdditionalInfo = productDetails.additionalInfo.firstOrNull()

        isLoadingProductDetails = false
        viewState.apply {
            showContent()
            trackProductState(productDetails, selectedColor)
            bindProductDetails(productDetails, rating, extendedProductInfo.productsLimit)
            updateScrollArrowsVisibility(currentImagePosition, selectedImages.size)
        }
    }

    @VisibleForTesting
    internal fun onProductDetailsRequestError(e: Throwable) {
        isLoadingProductDetails = false
        viewState.showError()
    }

    fun buyProduct(context: ProductDetailsActivity) {
        viewState.showOverlayLoading()
        // Id and quantity are read when buy is tapped; the add-to-cart event is tracked only after
        // redeem succeeds, before switching to the main thread.
        redeemModel.redeemItem(getProperProductId(), currentProductQuantity)
            .doOnSuccess {
                Tracker.trackAdobeEvent(ProductAddedToCartEvent(productDetails, selectedColor, currentProductQuantity))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onAddToBasketResponse, this::onAddToCartError)
            .disposeOnDestroy()
    }

    @VisibleForTesting
    internal fun onAddToBasketResponse(basketUIModel: BasketUIModel) {
        with(viewState) {
            showToast(R.string.buy_product_add_to_cart)
            hideOverlayLoading()
        }
    }

    @VisibleForTesting
    internal fun onAddToCartError(throwable: Throwable) {
        viewState.hideOverlayLoading()
        // Error types not listed here only hide the loader and show no message.
        when (throwable) {
            is HttpException -> viewState.showToast(R.string.buy_product_add_error)
            is AddToBasketApiException -> viewState.showToast(throwable.serverMessage)
            is RefreshTokenExpiredException -> viewState.openLoginScreen()
        }
    }

    fun addToWishlist(context: ProductDetailsActivity) {
        viewState.showOverlayLoading()
        // doOnComplete sends the wishlist analytics only on success; the request is subscribed on
        // the io scheduler.
        wishlistModel.addToWishlist(getProperProductId())
            .doOnComplete { trackWishlistAnalytics() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onAddToWishlistResponse, this::onAddToWishlistError)
            .disposeOnDestroy()
    }

    private fun trackWishlistAnalytics() {
        Tracker.trackCommonEvents(AddToWishListCommonEvent(productDetails, selectedColor))
        Tracker.trackDmpEvent(AddToWishlistDmpEvent(productDetails.category, productDetails.name))
    }

    private fun onAddToWishlistResponse() {
        viewState.apply {
            showToast(R.string.buy_product_add_to_wishlist)
            hideOverlayLoading()
        }
    }

    @VisibleForTesting
    internal fun onAddToWishlistError(throwable: Throwable) {
        viewState.hideOverlayLoading()
        // An expired refresh token sends the user to login; every other error shows the generic
        // toast.
        when (throwable) {
            is RefreshTokenExpiredException -> viewState.openLoginScreen()
            else -> viewState.showToast(R.string.buy_product_add_error)
        }
    }

    private fun selectImageForColor(color: ProductColorUIModel?) {
        // If no image group matches the color, the images, position and view stay as they were; on
        // a match the position resets to 0 and the new list goes to the view.
        val imageItem = productDetails.images.find { it.color == color?.color }

        imageItem?.let {
            selectedImages.apply {
                clear()
                addAll(it.images)
            }

            currentImagePosition = 0

            viewState.apply {
                setProductImages(selectedImages)
                scrollImagesToPosition(currentImagePosition, selectedImages.size)
                updateScrollArrowsVisibility(currentImagePosition, selectedImages.size)
            }
        }
    }

    fun shareProductToFacebook() {
        // Without a current Facebook token the login is shown instead; the share event is tracked
        // only when the share dialog opens.
        if (AccessToken.getCurrentAccessToken() != null) {
            val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(productDetails.url))
                .build()

            trackShareEvent(SocialShareEvent.Platform.FACEBOOK)

            viewState.showFacebookShareDialog(content)
        } else {
            viewState.showFacebookLogin()
        }
    }

    fun shareWithTwitter() {
        // Same rule for Twitter: no active session leads to the login, and tracking happens only
        // with a session.
        if (TwitterCore.getInstance().sessionManager.activeSession != null) {

            trackShareEvent(SocialShareEvent.Platform.TWITTER)

            viewState.showTwitterDialog(productDetails.url)
        } else {
            viewState.showTwitterLogin()
        }
    }

    fun shareProductViaEmail() {
        // Email needs no session, so sharing this way is always tracked and shown.
        trackShareEvent(SocialShareEvent.Platform.EMAIL)

        viewState.shareViaEmail(productDetails.url)
    }

    private fun trackShareEvent(platform: SocialShareEvent.Platform) {
        with(productDetails) {
            // Inside with, name is productDetails.name.
            Tracker.trackAdobeEvent(SocialShareEvent(platform, SocialShareEvent.Action.SHARE, name))
        }
    }

    fun onProductQuantitySelected(position: Int) {
        // Maps the zero-based position to a quantity, e.g. position 2 gives 3.
        currentProductQuantity = position + 1
    }

}
