/*
 * Declares operations for product ratings, paged reviews, review submission, form data and a
 * lookup from a bvAuthToken; results come as Singles or a Completable, while two methods return
 * nothing.
 */
package com.galroza.rewardsapp.network.repositories.bazaar

import com.galroza.rewardsapp.network.repositories.models.BazaarReviewForm
import com.galroza.rewardsapp.uimodels.ReviewsUIModel

import io.reactivex.Completable
import io.reactivex.Single

interface BazaarRepository {
    fun getRating(productsId: List<String>)
    fun getRating(productId: String): Single<Float>
    fun getReviews(productId: String, limit: Int, offset: Int): Single<ReviewsUIModel>
    fun getDisplayPage(productId: String)
    fun submitReview(productId: String, form: BazaarReviewForm): Completable
    fun getBazaarForm(): BazaarForm
    fun getUas(bvAuthToken: String): Single<String>
}
