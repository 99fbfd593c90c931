package com.galroza.rewardsapp.network.repositories.bazaar

import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.repositories.models.BazaarReviewForm
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.uimodels.ReviewUIModel
import com.galroza.rewardsapp.uimodels.ReviewsUIModel

import io.reactivex.Completable
import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reviews and ratings from the reviews service; the reviewer's nickname, location and user token
 * are kept in the account preferences, so the review form is filled in next time.
 */
class BazaarRepositoryImpl(
    private val bazaarApi: BazaarApi,
    private val authHelper: AuthHelper,
    private val accountPreferences: AccountPreferences
) : BazaarRepository {

    /**
     * Ratings by product id. Both getRating forms fill it, and nothing here removes an entry.
     */
    private val ratings = HashMap<String, Float>()

    /**
     * Loads and keeps the ratings of several products, so getRating answers them without a call.
     */
    override fun getRating(productsId: List<String>) {
        if (productsId.isEmpty()) return
        // One call covers all ids, for example "a,b,c". Failures are dropped, so those products
        // are fetched one at a time later.
        authHelper.request(bazaarApi.getRating(productsId.joinToString(",")))
            .subscribe({ ratings.putAll(it.ratings) }, {})
    }

    /**
     * A cached rating answers without a call. A product the service leaves out is cached as 0, so
     * it is not asked for again.
     */
    override fun getRating(productId: String): Single<Float> =
        ratings[productId]?.let { Single.just(it) }
            ?: authHelper.request(bazaarApi.getRating(productId)).map { (it.ratings[productId] ?: 0f).also { r -> ratings[productId] = r } }

    override fun getReviews(productId: String, limit: Int, offset: Int): Single<ReviewsUIModel> =
        authHelper.request(bazaarApi.getReviews(productId, limit, offset)).map { api -> ReviewsUIModel(api.reviews.map(::toReview), api.total) }

    /**
     * The review display page is the service's own web page; the app shows reviews natively, so
     * there is nothing to load.
     */
    override fun getDisplayPage(productId: String) {
    }

    /**
     * Sends the review and remembers nickname and location for the next form; a refusal fails
     * with [BazaarSubmitException] carrying the service's code.
     */
    override fun submitReview(productId: String, form: BazaarReviewForm): Completable {
        val submission = ApiBazaarSubmission(productId, form.title, form.review, form.nick, form.location,
            form.rating, accountPreferences.bazaarUas, accountPreferences.customerEmail)
        // Nickname and location are saved only when the service reports no error. Otherwise the
        // first error code fails the Completable.
        return authHelper.request(bazaarApi.submitReview(submission)).flatMapCompletable { result ->
            result.errors?.firstOrNull()?.let { Completable.error(BazaarSubmitException(it)) } ?: Completable.fromAction {
                accountPreferences.saveBazaarNick(form.nick)
                accountPreferences.saveBazaarLocation(form.location)
            }
        }
    }

    override fun getBazaarForm(): BazaarForm =
        BazaarForm(accountPreferences.customerEmail, accountPreferences.bazaarNick, accountPreferences.bazaarLocation)

    /**
     * The uas is stored so that submitReview sends it from the account preferences.
     */
    override fun getUas(bvAuthToken: String): Single<String> =
        authHelper.request(bazaarApi.getUas(bvAuthToken)).map { it.uas }.doOnSuccess { accountPreferences.saveBazaarUas(it) }

    /**
     * A missing or unparsable submission time becomes Date(0), the epoch.
     */
    private fun toReview(api: ApiBazaarReview) = ReviewUIModel(
        api.id, api.userNickname, api.rating, api.productName,
        api.submissionTime?.let { parseDate(it) } ?: Date(0), api.title, api.text
    )

    private fun parseDate(text: String): Date? =
        try {
            // A new formatter per call avoids sharing a SimpleDateFormat, which is not
            // thread-safe. With no zone in the pattern the device zone applies, and parse ignores
            // any text after the seconds.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(text)
        } catch (e: Exception) {
            null
        }
}
