/*
 * Drives the review form for one product. Repositories are field-injected in init, so they are set
 * before onFirstViewAttach binds the product and prefills the form from
 * bazaarRepository.getBazaarForm(). On submit it trims the four text fields, shows loading, sends
 * the form with the rating on the io scheduler and handles the result on the main thread. The view
 * then receives onReviewSubmitted on success or showReviewError on failure, and only success fires
 * the analytics event.
 */
package com.galroza.rewardsapp.ui.productdetails.submitreview

import android.app.Activity
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.FormEvent
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.bazaar.BazaarRepository
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepository
import com.galroza.rewardsapp.network.repositories.models.BazaarReviewForm
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class SubmitReviewPresenter(private val product: ProductPreviewUIModel) : BasePresenter<SubmitReviewView>() {

    @Inject
    lateinit var bazaarRepository: BazaarRepository

    @Inject
    lateinit var earnActivitiesRepository: EarnActivitiesRepository

    /**
     * Form name sent with the submit analytics event.
     */
    private val formName = "Write a review"

    init {
        App.modelsComponent.inject(this)
    }

    /**
     * Checks the raw, untrimmed input; isBlank treats whitespace-only fields as empty, so "  "
     * fails here and never reaches submitReview as an empty trimmed string. The rating must lie in
     * 1..5 inclusive, so 0 or 6 returns false.
     */
    fun isFormValid(title: String, review: String, nick: String, location: String, agreeToTerms: Boolean,
                    rating: Int): Boolean =
            !title.isBlank()
                    && !review.isBlank()
                    && !nick.isBlank()
                    && !location.isBlank()
                    && agreeToTerms
                    && rating in MIN_RATING..MAX_RATING

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        with(viewState) {
            bindProduct(product)
            autofillForm(bazaarRepository.getBazaarForm())
        }
    }

    fun submitReview(title: String, review: String, nick: String, location: String, rating: Int,
                     context: Activity) {
        val reviewForm = BazaarReviewForm(title.trim(), review.trim(), nick.trim(), location.trim(), rating)
        viewState.showLoading()
        // Network work runs on the io scheduler and callbacks come back on the main thread, where
        // the view-state calls are made.
        bazaarRepository.submitReview(product.id, reviewForm)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onReviewSubmitted, ::onError)
            .disposeOnDestroy()
    }

    private fun onReviewSubmitted() {
        viewState.onReviewSubmitted()
        // Tracking runs only after a successful submit and passes the literal "n/a" as the third
        // argument.
        Tracker.trackAdobeEvent(FormEvent(FormEvent.EventNames.SUBMITTED, formName, "n/a"))

    }

    /**
     * The throwable is dropped, so the view shows a generic error with no message from the
     * failure.
     */
    private fun onError(e: Throwable) {
        viewState.showReviewError()
    }

    /**
     * Inclusive bounds on the star rating accepted by isFormValid.
     */
    companion object {
        private const val MAX_RATING = 5
        private const val MIN_RATING = 1
    }
}
