/*
 * Drives the wishlist screen by loading the user's points and wishlist together on first attach,
 * then pushing loading, content, empty and error states to WishlistView. Row clicks arrive as
 * positions that index straight into the wishlist list, so that list must stay in step with the
 * rows shown. Redeem and remove calls show an overlay loader and, on success, drop the row locally
 * instead of reloading. Every subscription is disposed with the presenter.
 */
package com.galroza.rewardsapp.ui.wishlist

import androidx.annotation.StringRes

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.basket.AddToBasketApiException
import com.galroza.rewardsapp.business.redeem.RedeemModel
import com.galroza.rewardsapp.business.wishlist.WishlistModel
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.points.PointsRepository
import com.galroza.rewardsapp.ui.common.tokenexpiration.redirectToLoginIfNeed
import com.galroza.rewardsapp.uimodels.BasketUIModel
import com.galroza.rewardsapp.uimodels.WishItemUIModel
import com.galroza.rewardsapp.uimodels.WishlistUIModel
import com.galroza.rewardsapp.uimodels.points.PointsUIModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class WishlistPresenter : BasePresenter<WishlistView>() {

    @Inject
    lateinit var redeemModel: RedeemModel

    @Inject
    lateinit var pointsRepository: PointsRepository

    @Inject
    lateinit var wishlistModel: WishlistModel

    /**
     * Products from the last successful load, indexed by view positions; it is replaced only in
     * requestWishlist and shrunk only in removeItemFromList.
     */
    private val wishlist = mutableListOf<WishItemUIModel>()

    /**
     * Balance from the last load; stays 0.0 until points arrive.
     */
    private var userPoints: Double = 0.0

    init {
        // Injection runs at construction, so the lateinit models are set before onFirstViewAttach
        // uses them.
        App.modelsComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestWishlist()
    }

    fun onItemActionClick(position: Int) {
        val wishlistItem = wishlist[position]
        // With 500 points, an item costing 800 takes addToCart and one costing 300 takes
        // redeemItem.
        if (userPoints < wishlistItem.points) {
            addToCart(position, wishlistItem)
        } else {
            redeemItem(position, wishlistItem)
        }
    }

    fun onRemoveItemClick(position: Int) {
        val wishlistItem = wishlist[position]
        viewState.showRemoveItemDialog(wishlistItem, position)
    }

    fun removeItem(position: Int) {
        viewState.showOverlayLoading()

        // The position is passed through to the success handler, so the row dropped afterwards is
        // the one whose id was sent.
        wishlistModel.deleteFromWishList(wishlist[position].id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onRemoveItemResponse(it, position) }, this::onRemoveItemError)
                .disposeOnDestroy()
    }

    fun requestWishlist() {
        viewState.showLoading()

        // Both requests must succeed; if either fails, onRequestWishlistError runs and the fields
        // keep their old values.
        Single.zip(
                pointsRepository.getPoints(),
                wishlistModel.getWishlist(),
                BiFunction<PointsUIModel, WishlistUIModel, Boolean> { points, wishlistModel ->
                    userPoints = points.points
                    // The Boolean returned is addAll's result, which ignoreElement discards; only
                    // the field updates matter.
                    wishlist.clear()
                    wishlist.addAll(wishlistModel.products)
                }
        )
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onRequestWishlistResponse() }, this::onRequestWishlistError)
                .disposeOnDestroy()
    }

    private fun addToCart(position: Int, wishlistItem: WishItemUIModel) {
        viewState.showOverlayLoading()

        redeemModel.redeemItem(wishlistItem.productId, wishlistItem.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ removeItemFromWishlist(it, position) }, this::onRedeemItemError)
                .disposeOnDestroy()
    }

    private fun redeemItem(position: Int, wishlistItem: WishItemUIModel) {
        viewState.showOverlayLoading()

        redeemModel.redeemItem(wishlistItem.productId, wishlistItem.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onRedeemItemResponse(it, position) }, this::onRedeemItemError)
                .disposeOnDestroy()
    }

    private fun onRedeemItemResponse(basket: BasketUIModel, position: Int) {
        removeItemFromWishlist(basket, position)
        viewState.openCartWebView()
    }

    private fun removeItemFromWishlist(basket: BasketUIModel, position: Int) {
        removeItemFromList(position, R.string.wishlist_redeem_success)
    }

    private fun onRedeemItemError(exception: Throwable) {
        viewState.hideOverlayLoading()

        // Basket failures carry server text shown as is, while other errors may mean an expired
        // token, so a login redirect is checked first.
        if (exception is AddToBasketApiException) {
            viewState.showToast(exception.serverMessage)
        } else {
            redirectToLoginIfNeed(exception)
            viewState.showToast(R.string.error_message)
        }
    }

    private fun onRequestWishlistResponse() {
        if (wishlist.isEmpty()) {
            viewState.showEmptyView()
        } else {
            viewState.showContent()
            viewState.bindWishlist(userPoints, wishlist)
        }
    }

    private fun onRequestWishlistError(exception: Throwable) {
        viewState.showError()
        redirectToLoginIfNeed(exception)
    }

    private fun onRemoveItemResponse(it: ItemRemoveStatus, position: Int) {
        when (it) {
            ItemRemoveStatus.REMOVED -> removeItemFromList(position, R.string.wishlist_remove_success)
            ItemRemoveStatus.FAILED -> onRemoveItemError()
            else -> {
            }
        }
    }

    private fun removeItemFromList(position: Int, @StringRes successMessage: Int) {
        // This is the same list object given to bindWishlist, changed before the view hears which
        // row went.
        wishlist.removeAt(position)
        viewState.hideOverlayLoading()
        viewState.notifyItemRemoved(position)
        viewState.showToast(successMessage)

        // Removing the last row switches to the empty view without a reload.
        if (wishlist.isEmpty()) {
            viewState.showEmptyView()
        }
    }

    private fun onRemoveItemError(exception: Throwable) {
        // Same feedback as a FAILED status, plus a check for a login redirect.
        onRemoveItemError()
        redirectToLoginIfNeed(exception)
    }

    private fun onRemoveItemError() {
        viewState.hideOverlayLoading()
        viewState.showToast(R.string.wishlist_remove_error)
    }

}
