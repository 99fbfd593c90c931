/*
 * Sends wishlist API calls through SFCCAuthHelper and fills in the customer values from account
 * preferences. Fetch and create responses both pass through one conversion, which turns an
 * incomplete response into a NoWishlistException error in the returned Single.
 */
package com.galroza.rewardsapp.network.repositories.wishlist

import com.galroza.rewardsapp.network.api.WishlistApi
import com.galroza.rewardsapp.network.authhelper.SFCCAuthHelper
import com.galroza.rewardsapp.network.models.products.ApiAddProductToWishlistBody
import com.galroza.rewardsapp.network.models.wishlist.ApiWishlistItem
import com.galroza.rewardsapp.network.models.wishlist.ApiWishlistModel
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.wishlist.ItemRemoveStatus
import com.galroza.rewardsapp.uimodels.WishItemUIModel
import com.galroza.rewardsapp.uimodels.WishlistUIModel

import io.reactivex.Single

class WishlistRepositoryImpl(
    private val wishlistApi: WishlistApi,
    private val sfccAuthHelper: SFCCAuthHelper,
    private val accountPreferences: AccountPreferences
) : WishlistRepository {

    /**
     * Each helper reads the preference on every call rather than capturing it at construction.
     */
    private fun getCustomerId() = accountPreferences.customerId
    private fun getCustomerNo() = accountPreferences.customerNo
    private fun getCustomerEmail() = accountPreferences.customerEmail

    override fun getWishlist(): Single<WishlistUIModel> {
        return sfccAuthHelper.request(wishlistApi.getWishList())
            .map { tryToCreateWishlist(it) }
    }

    override fun createWishlist(): Single<WishlistUIModel> {
        return sfccAuthHelper.request(wishlistApi.createWishList(getCustomerId()))
            .map { tryToCreateWishlist(it) }
    }

    /**
     * Fails when either the id or the products is null. For example, an id with null products is
     * an error, while an empty product list still passes the check.
     */
    private fun tryToCreateWishlist(response: ApiWishlistModel): WishlistUIModel {
        val id = response.id
        val products = response.products

        if (id == null || products == null) {
            throw NoWishlistException()
        }

        return WishlistUIModel(id, WishItemUIModel.map(products))
    }

    /**
     * The body string is read inside the mapping that is applied before the auth helper, and any
     * non-empty body counts as FAILED.
     */
    override fun deleteProductFromWishList(listId: String, itemId: String): Single<ItemRemoveStatus> {
        // An empty response body means the item was removed
        return sfccAuthHelper.request(wishlistApi.deleteProductFromWishList(getCustomerId(), listId, itemId)
            .map { if (it.string().isEmpty()) ItemRemoveStatus.REMOVED else ItemRemoveStatus.FAILED })
    }

    override fun addProductToWishList(
        productId: String,
        quantity: Int,
        listId: String
    ): Single<ApiWishlistItem> {
        return sfccAuthHelper.request(wishlistApi.addProductToWishList(
            ApiAddProductToWishlistBody(getCustomerEmail(), getCustomerNo(), productId, 1), getCustomerId(), listId))
    }
}
