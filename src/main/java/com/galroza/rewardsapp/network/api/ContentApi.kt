/*
 * Reads display content for the earn, redeem, explore and personal feed screens, plus static pages
 * such as terms, policy, FAQ and contact details. Most calls send the customer id as a query
 * parameter; the page and background calls take none. Each method returns a cold Single, so the
 * request runs on every subscription and yields one parsed model or an error. Many category lists
 * share ApiCardsListModel, so several tabs receive the same model type.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.ApiHtmlModel
import com.galroza.rewardsapp.network.models.ApiSimpleMediaModel
import com.galroza.rewardsapp.network.models.content.ApiCardsListModel
import com.galroza.rewardsapp.network.models.content.ApiEarnModel
import com.galroza.rewardsapp.network.models.content.ApiExploreModel
import com.galroza.rewardsapp.network.models.content.ApiHeroModel
import com.galroza.rewardsapp.network.models.content.ApiNewsFeedModel
import com.galroza.rewardsapp.network.models.content.ApiRedeemModel
import com.galroza.rewardsapp.network.models.content.ApiUploadMovieTicketsModel
import com.galroza.rewardsapp.network.models.content.ApiWinnersCircleListModel
import com.galroza.rewardsapp.network.models.faq.ApiContactUsModel
import com.galroza.rewardsapp.network.models.faq.ApiFaqsListModel
import com.galroza.rewardsapp.ui.main.home.newsfeed.AEMCardUIModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentApi {

    @GET("content/v0/earn")
    fun getEarn(@Query("customer_id") customerId: String): Single<ApiEarnModel>

    @GET("content/v0/redeem")
    fun getRedeem(@Query("customer_id") customerId: String): Single<ApiRedeemModel>

    @GET("content/terms")
    fun getPassesTermsAndConditions(): Single<ApiHtmlModel>

    @GET("content/v0/earn/discs")
    fun getEarnDiscs(@Query("customer_id") customerId: String): Single<ApiCardsListModel>

    /**
     * page and pageSize default to null, and Retrofit drops null query parameters, so passing only
     * a customer id leaves paging to the server. Example: getEarnTickets(id, 2) sends page=2 with
     * no page_size.
     */
    @GET("content/v0/earn/tickets")
    fun getEarnTickets(@Query("customer_id") customerId: String,
                       @Query("page") page: Int? = null,
                       @Query("page_size") pageSize: Int? = null
    ): Single<ApiCardsListModel>

    @GET("content/v0/earn/marketplace")
    fun getEarnMarketplace(@Query("customer_id") customerId: String): Single<ApiCardsListModel>

    @GET("content/v0/earn/gaming")
    fun getEarnGaming(@Query("customer_id") customerId: String): Single<ApiCardsListModel>

    @GET("content/v0/earn/other")
    fun getEarnOther(@Query("customer_id") customerId: String): Single<ApiCardsListModel>

    // Shop

    @GET("content/v0/redeem/catalog")
    fun getRedeemCatalog(@Query("customer_id") customerId: String): Single<ApiCardsListModel>

    /**
     * category is required and is sent before customer_id, following parameter order, e.g.
     * ?category=x&customer_id=y.
     */
    @GET("content/v0/redeem/deals")
    fun getRedeemDeals(@Query("category") category: String,
                       @Query("customer_id") customerId: String): Single<ApiCardsListModel>

    /**
     * Returns a winners model rather than the card list type that the other redeem calls share.
     */
    @GET("content/v0/redeem/winners")
    fun getRedeemWinners(@Query("customer_id") customerId: String): Single<ApiWinnersCircleListModel>

    @GET("content/v0/explore")
    fun getExplore(@Query("customer_id") customerId: String): Single<ApiExploreModel>

    @GET("content/v0/explore/music")
    fun getExploreMusic(@Query("customer_id") customerId: String): Single<ApiCardsListModel>

    @GET("content/v0/explore/movies")
    fun getExploreMovies(@Query("customer_id") customerId: String): Single<ApiCardsListModel>

    @GET("content/v0/explore/tv")
    fun getExploreTv(@Query("customer_id") customerId: String): Single<ApiCardsListModel>

    @GET("content/v0/explore/electronics")
    fun getExploreElectronics(@Query("customer_id") customerId: String): Single<ApiCardsListModel>

    @GET("content/v0/explore/gaming")
    fun getExploreGaming(@Query("customer_id") customerId: String): Single<ApiCardsListModel>

    /**
     * Sends no customer id, so the request carries no user-specific parameter.
     */
    @GET("content/ticket_upload/movie_list")
    fun getEarnMovieTickets(): Single<ApiUploadMovieTicketsModel>

    /**
     * Needs both the customer id and the customer number; both are sent as query parameters.
     */
    @GET("content/v0/personal")
    fun getNewsfeed(@Query("customer_id") customerId: String, @Query("customer_no") customerNo: String): Single<ApiNewsFeedModel>

    @GET("content/v0/personal/hero")
    fun getNewsfeedHero(@Query("customer_id") customerId: String): Single<ApiHeroModel>

    @GET("content/faq")
    fun getFaqPages(): Single<ApiFaqsListModel>

    @GET("content/contact_us")
    fun getContactUsPage(): Single<ApiContactUsModel>

    @GET("content/policy")
    fun getPrivacyPolicy(): Single<ApiHtmlModel>

    /**
     * The three background calls each take no parameters and return a simple media model.
     */
    @GET("content/earn/background")
    fun getEarnBackground(): Single<ApiSimpleMediaModel>

    @GET("content/redeem/background")
    fun getRedeemBackground(): Single<ApiSimpleMediaModel>

    @GET("content/explore/background")
    fun getExploreBackground(): Single<ApiSimpleMediaModel>

    /**
     * Its path sits outside the content prefix, and the response deserializes straight into a
     * model from the UI package rather than into an Api model.
     */
    @GET("login/popup")
    fun callAEMPopupInfo(): Single<AEMCardUIModel>

}
