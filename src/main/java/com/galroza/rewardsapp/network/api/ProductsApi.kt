/*
 * Declares Retrofit calls for the product catalog and for events and tickets, each returning an
 * RxJava Single that emits one parsed body or an error. Catalog paths have no leading slash, so
 * they resolve against the base URL's path. The event and ticket paths start with a slash, so they
 * replace that path and keep only the host. Five of the six catalog calls take the same category
 * string. The ticket and event calls decode straight into UI models rather than Api models.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.ApiSimpleMediaModel
import com.galroza.rewardsapp.network.models.products.ApiCategoryColors
import com.galroza.rewardsapp.network.models.products.ApiProduct
import com.galroza.rewardsapp.network.models.products.ApiProductPurchaseLimitModel
import com.galroza.rewardsapp.network.models.products.ApiProductsPreview
import com.galroza.rewardsapp.network.models.products.ApiSubcategory
import com.galroza.rewardsapp.uimodels.eventdetail.EventsDetailUIModel
import com.galroza.rewardsapp.uimodels.eventdetail.SeatDetailUIModel
import com.galroza.rewardsapp.uimodels.events.EventsHeroImagesUIModel
import com.galroza.rewardsapp.uimodels.events.EventsUIModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductsApi {

    @GET("products/catalog/{category}")
    fun getCategoryProducts(
        @Path("category") category: String,
        @Query("customer_no") customerNo: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("sale") sale: Boolean? = null,
        @Query("points_from") pointsFrom: Long? = null,
        @Query("points_to") pointsTo: Long? = null,
        @Query("order_by") orderBy: String? = null,
        @Query("subcategory") subcategory: String? = null,
        @Query("color") color: String? = null,
        @Query("search") search: String? = null
    ): Single<ApiProductsPreview>

    /**
     * The argument named query is sent under the key pg. It and pp are nullable and are dropped
     * from the URL when null.
     */
    @GET("/sonyrewards/v0/GetTickets")
    fun getSeatDetail(
        @Query("event_id") eventId: String,
        @Query("pg") query: Int?,
        @Query("pp") pp: Int?,
        @Query("ticket_type") ticket_type: String?
    ): Single<SeatDetailUIModel>

    /**
     * Thirteen nullable filters; with every argument null the request goes out with no query
     * string. The lng argument is sent under the key lon.
     */
    @GET("/galroza/v0/events")
    fun getEvents(
        @Query("pg") pg: Int?,
        @Query("pp") pp: Int?,
        @Query("q") query: String?,
        @Query("parent_category_id") parent_category_id: String?,
        @Query("child_category_id") child_category_id: String?,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
        @Query("sort_col") sort_col: String?,
        @Query("lat") lat: String?,
        @Query("lon") lng: String?,
        @Query("city_name") city: String?,
        @Query("radius") radius: String?,
        @Query("sort_dir") sort_dir: String?
    ): Single<EventsUIModel>

    @GET("/galroza/v0/events/{eventId}")
    fun getEventDetail(@Path("eventId") eventId: String): Single<EventsDetailUIModel>

    @GET("/galroza/v0/content/events/hero")
    fun getEventHeroImages(): Single<EventsHeroImagesUIModel>

    /**
     * The category travels as a query parameter here, not as a path segment as in the other
     * catalog calls.
     */
    @GET("products/{product_id}")
    fun getProduct(@Path("product_id") productId: String, @Query("category") category: String): Single<ApiProduct>

    @GET("products/catalog/colors/{category}")
    fun getCategoriesColors(@Path("category") category: String): Single<ApiCategoryColors>

    @GET("products/catalog/{category}/subcategories")
    fun getSubcategories(@Path("category") category: String): Single<List<ApiSubcategory>>

    @GET("content/products/hero")
    fun getProductsHero(): Single<ApiSimpleMediaModel>

    /**
     * Price is a Double, so Retrofit writes its toString form: 12.5 becomes price=12.5 and 100.0
     * becomes price=100.0.
     */
    @GET("products/limit/quantity")
    fun getProductsQuantity(@Query("category") category: String, @Query("price") price: Double): Single<ApiProductPurchaseLimitModel>

}
