/*
 * Retrofit declarations for the reviews endpoints and the Gson models they carry;
 * BazaarRepositoryImpl sends every call through authHelper.request and maps these models to UI
 * models or preferences.
 */
package com.galroza.rewardsapp.network.repositories.bazaar

import com.google.gson.annotations.SerializedName

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The product reviews service (ratings, reviews, submissions and user tokens).
 */
interface BazaarApi {

    @GET("bazaar/reviews")
    fun getReviews(@Query("product_id") productId: String, @Query("limit") limit: Int,
                   @Query("offset") offset: Int): Single<ApiBazaarReviews>

    /**
     * Several products go in one call as comma-joined ids, and the response maps each product id
     * to its rating.
     */
    @GET("bazaar/rating")
    fun getRating(@Query("product_id") productIds: String): Single<ApiBazaarRatings>

    @POST("bazaar/reviews")
    fun submitReview(@Body review: ApiBazaarSubmission): Single<ApiBazaarSubmissionResult>

    /**
     * Exchanges a reviews token for the uas value that BazaarRepositoryImpl saves and later sends
     * in each ApiBazaarSubmission.
     */
    @GET("bazaar/uas")
    fun getUas(@Query("token") bvAuthToken: String): Single<ApiBazaarUas>
}

/**
 * Optional fields are nullable; BazaarRepositoryImpl parses submissionTime as
 * yyyy-MM-dd'T'HH:mm:ss and uses Date(0) when it is missing or cannot be parsed.
 */
class ApiBazaarReview(
    @SerializedName("id") val id: String,
    @SerializedName("user_nickname") val userNickname: String?,
    @SerializedName("rating") val rating: Int,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("submission_time") val submissionTime: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("review_text") val text: String?
)

class ApiBazaarReviews(
    @SerializedName("total") val total: Int,
    @SerializedName("reviews") val reviews: List<ApiBazaarReview>
)

class ApiBazaarRatings(@SerializedName("ratings") val ratings: Map<String, Float>)

class ApiBazaarSubmission(
    @SerializedName("product_id") val productId: String,
    @SerializedName("title") val title: String,
    @SerializedName("review_text") val review: String,
    @SerializedName("user_nickname") val nick: String,
    @SerializedName("user_location") val location: String,
    @SerializedName("rating") val rating: Int,
    @SerializedName("uas") val uas: String,
    @SerializedName("user_email") val email: String
)

/**
 * Null or empty errors means the review was accepted; otherwise the first entry becomes the
 * BazaarSubmitException code.
 */
class ApiBazaarSubmissionResult(@SerializedName("errors") val errors: List<String>?)

class ApiBazaarUas(@SerializedName("uas") val uas: String)

/**
 * A submission the reviews service refused; code is one of [BazaarErrors].
 */
class BazaarSubmitException(val code: String) : Exception(code)
