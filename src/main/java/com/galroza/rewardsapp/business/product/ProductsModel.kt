/*
 * Declares the read operations for catalogs, events, seats and product details. Every method
 * returns an RxJava Single that emits one UI model or fails. ProductsModelImpl is the
 * implementation in this document.
 */
package com.galroza.rewardsapp.business.product

import com.galroza.rewardsapp.ui.catalog.filter.CatalogFilters
import com.galroza.rewardsapp.uimodels.eventdetail.EventSeatInputModel
import com.galroza.rewardsapp.uimodels.eventdetail.EventsDetailUIModel
import com.galroza.rewardsapp.uimodels.eventdetail.SeatDetailUIModel
import com.galroza.rewardsapp.uimodels.events.EventsHeroImagesUIModel
import com.galroza.rewardsapp.uimodels.events.EventsInputModel
import com.galroza.rewardsapp.uimodels.events.EventsUIModel
import com.galroza.rewardsapp.uimodels.product.ColorFilterUIModel
import com.galroza.rewardsapp.uimodels.product.ExtendedProductInfoUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.uimodels.product.ProductsCatalogUIModel
import io.reactivex.Single

interface ProductsModel {
    /**
     * Here filters and search have no defaults, unlike getProducts, so callers must pass them,
     * even as null.
     */
    fun getCategory(category: String, page: Int, pageSize: Int,
                    filters: CatalogFilters?, search: String?): Single<ProductsCatalogUIModel>

    fun getCategoryColors(category: String): Single<List<ColorFilterUIModel>>

    fun getEventDetail(eventsInput: String): Single<EventsDetailUIModel>

    /**
     * eventsInput is nullable, so a caller may request events without an input model.
     */
    fun getEvents(eventsInput: EventsInputModel?): Single<EventsUIModel>

    fun getEventsHeroImages(): Single<EventsHeroImagesUIModel>

    fun getProductDetailsWithReviews(category: String, id: String, offset: Int, limit: Int): Single<ExtendedProductInfoUIModel>

    /**
     * Callers can omit filters and search, which then default to null. Overrides take these
     * interface defaults and may not restate them.
     */
    fun getProducts(category: String, page: Int, pageSize: Int,
                    filters: CatalogFilters? = null, search: String? = null): Single<List<ProductPreviewUIModel>>

    fun getProductsHero(): Single<String>

    /**
     * eventDetalInput may be null, but the eventsInput string is always required.
     */
    fun getSeatDetail(eventsInput: String, eventDetalInput: EventSeatInputModel?): Single<SeatDetailUIModel>
}
