/*
 * Declares catalog and event lookups, each returning an RxJava Single with one result. Product
 * operations are scoped by a category string, and the list call adds paging, optional filters and
 * search. Event operations take either an optional input model or an event string.
 */
package com.galroza.rewardsapp.network.repositories.productrepository

import com.galroza.rewardsapp.ui.catalog.filter.CatalogFilters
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

interface ProductsRepository {
    fun getProductsHero(): Single<String>
    fun getSubcategories(category: String): Single<List<SubcategoryUIModel>>
    fun getCategoryColors(category: String): Single<List<ColorFilterUIModel>>
    /**
     * Page and pageSize have no defaults, so every caller chooses the window. Filters and search
     * default to null, so no filtering or search term is passed.
     */
    fun getProducts(category: String,
                    page: Int,
                    pageSize: Int,
                    filters: CatalogFilters? = null,
                    search: String? = null
    ): Single<List<ProductPreviewUIModel>>
    fun getProduct(category: String,
                   productId: String): Single<ProductUIModel>
    fun getProductPurchaseLimit(category: String, price: Double): Single<Int>
    /**
     * The input model is nullable, so events can be requested with no input at all.
     */
    fun getEvents(eventsInput: EventsInputModel?): Single<EventsUIModel>
    fun getEventsHeroImages(): Single<EventsHeroImagesUIModel>
    fun getEventDetail(eventsInput: String): Single<EventsDetailUIModel>
    /**
     * Takes the same kind of event string as getEventDetail, plus a seat input model that may be
     * null.
     */
    fun getSeatDetail(eventsInput: String, eventDetalInput: EventSeatInputModel?): Single<SeatDetailUIModel>
}
