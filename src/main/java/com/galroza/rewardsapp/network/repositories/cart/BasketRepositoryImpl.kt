/*
 * Builds CartApi requests for the customer id stored in AccountPreferences, passes each through
 * sfccAuthHelper.request, and maps the reply. Create, fetch and add replies become a BasketUIModel
 * via tryToCreateBasket, which fails the Single with NoBasketException when the basket id or
 * product items are missing. Delete turns the response body text into an ItemRemoveStatus.
 */
package com.galroza.rewardsapp.network.repositories.cart

import com.galroza.rewardsapp.network.api.CartApi
import com.galroza.rewardsapp.network.authhelper.SFCCAuthHelper
import com.galroza.rewardsapp.network.models.basket.ApiBasketModel
import com.galroza.rewardsapp.network.models.products.ApiProductWishlist
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.wishlist.ItemRemoveStatus
import com.galroza.rewardsapp.uimodels.BasketItemUIModel
import com.galroza.rewardsapp.uimodels.BasketUIModel

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class BasketRepositoryImpl(
    private val cartApi: CartApi,
    private val sfccAuthHelper: SFCCAuthHelper,
    private val accountPreferences: AccountPreferences
) : BasketRepository {

    /**
     * The CartApi call and its customer id are built when this method runs, not at subscription;
     * only create and fetch set the io scheduler here.
     */
    override fun createBasket(): Single<BasketUIModel> =
        sfccAuthHelper
            .request(cartApi.createBasket(customerId))
            .map(::tryToCreateBasket)
            .subscribeOn(Schedulers.io())

    override fun getBasket(): Single<BasketUIModel> =
        sfccAuthHelper
            .request(cartApi.getBasket(customerId))
            .map(::tryToCreateBasket)
            .subscribeOn(Schedulers.io())

    override fun deleteProductFromBasket(basketId: String, itemId: String): Single<ItemRemoveStatus> =
        sfccAuthHelper
            .request(cartApi.deleteProductFromBasket(customerId, basketId, itemId))
            .map {
                // An empty body means REMOVED, and any text at all yields FAILED.
                if (it.string().isNotEmpty()) ItemRemoveStatus.FAILED else ItemRemoveStatus.REMOVED
            }

    override fun addProductToBasket(product: ApiProductWishlist, basketId: String): Single<BasketUIModel> =
        sfccAuthHelper
            .request(cartApi.addProductToBasket(product, customerId, basketId))
            .map(::tryToCreateBasket)

    /**
     * Generates a basket UI model from an API model. If basketId or productItems is missing, throws NoBasketException
     */
    @Throws(NoBasketException::class)
    private fun tryToCreateBasket(basket: ApiBasketModel): BasketUIModel {
        val basketId = basket.basketId
        val productItems = basket.productItems
        // Throwing inside map makes the returned Single emit NoBasketException as its error.
        if (basketId == null || productItems == null) throw NoBasketException()

        return BasketUIModel(basketId, BasketItemUIModel.map(productItems))
    }

    private val customerId: String get() = accountPreferences.customerId
}
