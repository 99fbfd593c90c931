/*
 * Implements ProductsRepository by building ProductsApi calls and, for every method except the
 * purchase-limit lookup, passing each call through authHelper.request before mapping the response
 * to a UI model. Catalog listings also send the customer number read from accountPreferences on
 * each call. The event methods return the API result unchanged. The catalog methods convert it
 * with the UI models' from or map helpers, or pick out one field.
 */
package com.galroza.rewardsapp.network.repositories.productrepository

import com.galroza.rewardsapp.network.api.ProductsApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.catalog.filter.CatalogFilters
import com.galroza.rewardsapp.ui.catalog.filter.CatalogSortOption
import com.galroza.rewardsapp.uimodels.eventdetail.EventSeatInputModel
import com.galroza.rewardsapp.uimodels.eventdetail.EventsDetailUIModel
import com.galroza.rewardsapp.uimodels.eventdetail.SeatDetailUIModel
import com.galroza.rewardsapp.uimodels.events.EventsHeroImagesUIModel
import com.galroza.rewardsapp.uimodels.events.EventsInputModel
import com.galroza.rewardsapp.uimodels.events.EventsUIModel
import com.galroza.rewardsapp.uimodels.product.ColorFilterUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel
import com.galroza.rewardsapp.uimodels.product.SubcategoryUIModel

import io.reactivex.Single

class ProductsRepositoryImpl(private val productsApi: ProductsApi, private val authHelper: AuthHelper, private val accountPreferences: AccountPreferences) : ProductsRepository {

    /**
     * A null filters object sends null for every filter argument except the sort, which falls back
     * to AVAILABILITY. Selected colors are joined with joinToString's default ", " separator, so
     * colors A and B become "A, B".
     */
    override fun getProducts(category: String,
                             page: Int,
                             pageSize: Int,
                             filters: CatalogFilters?,
                             search: String?) : Single<List<ProductPreviewUIModel>> =

            authHelper.request( productsApi.getCategoryProducts(
                    category,
                    accountPreferences.customerNo,
                    page,
                    pageSize,
                    filters?.let {
                        // Only a checked sales box sends true. An unchecked box, or no filters at
                        // all, sends null rather than false.
                        if (it.salesChecked) true else null
                    },
                    filters?.min,
                    filters?.max,
                    filters?.sortOption?.apiName() ?: CatalogSortOption.AVAILABILITY.apiName(),
                    filters?.category?.id,
                    filters?.selectedColors?.joinToString { it.color },
                    search)
            ).map { ProductPreviewUIModel.from(it.items) }

    /**
     * A null eventsInput sends null for all thirteen query arguments. A non-null one forwards each
     * field as it is, including nulls.
     */
    override fun getEvents(eventsInput: EventsInputModel?): Single<EventsUIModel> {
        return authHelper.request( productsApi.getEvents(
        eventsInput?.pageNo,
                eventsInput?.perPage,
                eventsInput?.query,
                eventsInput?.parent_category_id,
                eventsInput?.child_category_id,
                eventsInput?.from_date,
                eventsInput?.to_date,
                eventsInput?.sort_col,
                eventsInput?.lat,
                eventsInput?.lon,
                eventsInput?.city_name,
                eventsInput?.radius,
                eventsInput?.sort_dir
        )).map {
            // This is an identity map: the request already emits an EventsUIModel, so no
            // conversion happens.
            it
        }
    }

    override fun getEventDetail(eventsInput: String): Single<EventsDetailUIModel> {
        return authHelper.request(productsApi.getEventDetail(eventsInput)).map { it }
    }

    override fun getSeatDetail(eventsInput: String,eventDetalInput: EventSeatInputModel?): Single<SeatDetailUIModel> {
        // The second and third arguments are always the literals 1 and 1000. The ticket type is
        // null when eventDetalInput is null.
        return authHelper.request(productsApi.getSeatDetail(eventsInput,1,1000,eventDetalInput?.ticketType)).map { it }
    }

    override fun getEventsHeroImages(): Single<EventsHeroImagesUIModel> {
        return authHelper.request(productsApi.getEventHeroImages()).map{ it }
    }

    override fun getProduct(category: String, productId: String): Single<ProductUIModel> =
            authHelper.request(productsApi.getProduct(productId, category))
                    .map { ProductUIModel.from(it) }

    /**
     * Only the mediaUrl field of the hero response reaches callers.
     */
    override fun getProductsHero(): Single<String> =
            authHelper.request(productsApi.getProductsHero())
                    .map { it.mediaUrl }

    override fun getSubcategories(category: String): Single<List<SubcategoryUIModel>> =
            authHelper.request(productsApi.getSubcategories(category)).map { SubcategoryUIModel.map(it) }

    /**
     * Each entry of the response's colors list becomes one ColorFilterUIModel, keeping the
     * response order.
     */
    override fun getCategoryColors(category: String): Single<List<ColorFilterUIModel>> =
            authHelper.request( productsApi.getCategoriesColors(category))
                            .map { it.colors.map{ ColorFilterUIModel(it) }}

    /**
     * This call goes straight to productsApi without authHelper.request. It emits only
     * productPurchaseLimit.
     */
    override fun getProductPurchaseLimit(category: String, price: Double): Single<Int> =
            productsApi.getProductsQuantity(category, price).map { it.productPurchaseLimit }
}
