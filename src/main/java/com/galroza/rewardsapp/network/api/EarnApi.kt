/*
 * Fetches loyalty passes by state (combined, available, in progress, completed), a single pass
 * with its reward and completion steps, and news feed redesign data: user interests, earn and deal
 * cards, and a product preview. The pass list calls send both customer id and customer number as
 * query parameters, while the single-pass calls send only customer_id. The user-interest pair
 * reads and patches one record keyed in the path.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.content.ApiCardsListModel
import com.galroza.rewardsapp.network.models.passes.ApiPassCompletionStepsModel
import com.galroza.rewardsapp.network.models.passes.ApiPassDetailsModel
import com.galroza.rewardsapp.network.models.passes.ApiPassListModel
import com.galroza.rewardsapp.network.models.passes.ApiPassRewardModel
import com.galroza.rewardsapp.network.models.products.ApiProductsPreview
import com.galroza.rewardsapp.uimodels.newsfeedredesign.ApiUserInterestModel
import com.galroza.rewardsapp.uimodels.newsfeedredesign.NewsFeedUserInterestModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface EarnApi {

    @GET("earn/passes/combined")
    fun getCombinedPasses(@Query("customer_id") customerId: String, @Query("customer_no") customerNo: String): Single<ApiPassListModel>

    @GET("earn/passes/available")
    fun getAvailablePasses(@Query("customer_id") customerId: String, @Query("customer_no") customerNo: String): Single<ApiPassListModel>

    @GET("earn/passes/in_progress")
    fun getInProgressPasses(@Query("customer_id") customerId: String, @Query("customer_no") customerNo: String): Single<ApiPassListModel>

    @GET("earn/passes/completed")
    fun getCompletedPasses(@Query("customer_id") customerId: String, @Query("customer_no") customerNo: String): Single<ApiPassListModel>

    @GET("earn/passes/info/{pass_id}")
    fun getPassInfo(@Path("pass_id") passId: Int, @Query("customer_id") customerId: String, @Query("customer_no") customerNo: String): Single<ApiPassDetailsModel>

    /**
     * passId fills the path, so getPass(7, x) requests earn/passes/7?customer_id=x.
     */
    @GET("earn/passes/{pass_id}")
    fun getPass(@Path("pass_id") passId: Int, @Query("customer_id") customerNo: String): Single<ApiPassDetailsModel>

    @GET("earn/passes/{pass_id}/reward")
    fun getPassReward(@Path("pass_id") passId: Int, @Query("customer_id") customerNo: String): Single<ApiPassRewardModel>

    /**
     * The caller supplies the address; Retrofit resolves it against the base URL, so absolute and
     * relative values both work.
     */
    @GET
    fun getPassCompletionSteps(@Url url: String): Single<ApiPassCompletionStepsModel>


    //region News Feed Redesign
    @GET("userinterest/{customer_no}")
    fun getNewsFeedUserInterest(@Path("customer_no") customerId: String): Single<ApiUserInterestModel>

    /**
     * Sends the interest model as the PATCH body and returns an ApiUserInterestModel, the same
     * type as the getter.
     */
    @PATCH("userinterest/{customer_no}")
    fun setNewsFeedUserInterest(@Path("customer_no") customerId: String, @Body body: NewsFeedUserInterestModel): Single<ApiUserInterestModel>

    @GET("homepage/content/earn")
    fun getNewsFeedEarn(): Single<ApiCardsListModel>

    @GET("homepage/content/deals")
    fun getNewsFeedDeals(): Single<ApiCardsListModel>

    /**
     * Every query value is fixed in the annotation, so the method takes no arguments and each call
     * sends the same request.
     */
    @GET("products/catalog/playstation?customer_no=00021501&page=0&page_size=50")
    fun getNewsFeedProducts(): Single<ApiProductsPreview>
    //endregion

}
