/*
 * Sends a review through SubmitReviewPresenter and reads it back through ReviewsPresenter, both
 * against the server that SignedInServer starts before each test. setUp replaces the RxJava io and
 * main-thread schedulers with trampoline, so scheduled work runs on the test thread in call order.
 * tearDown resets both plugins before stopping the server, so later tests get the normal
 * schedulers back. The same product model feeds both presenters, so the review one writes is the
 * one the other reads.
 */
package com.galroza.rewardsapp.ui.productdetails.reviews

import android.app.Activity
import com.galroza.rewardsapp.network.repositories.bazaar.BazaarErrors
import com.galroza.rewardsapp.network.repositories.bazaar.BazaarSubmitException
import com.galroza.rewardsapp.network.repositories.models.BazaarReviewForm
import com.galroza.rewardsapp.ui.account.SignedInServer
import com.galroza.rewardsapp.ui.productdetails.submitreview.SubmitReviewPresenter
import com.galroza.rewardsapp.uimodels.ReviewsUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Reviews through the stand-in server's reviews endpoints (bazaar/reviews, bazaar/rating).
 */
@RunWith(RobolectricTestRunner::class)
class ReviewsFlowTest {

    private val signedIn = SignedInServer()

    @Before
    fun setUp() {
        signedIn.start()
        // With trampoline, io work runs synchronously on the calling thread, so the submitted
        // review is stored before loadMoreReviews below asks for it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        signedIn.stop()
    }

    private val product = ProductUIModel("M301", "SKU-M301", "Comedy Classics DVD Box", null, 1500.0, 1500.0, false, false, "",
        "movies", listOf(), listOf(), null, 0, listOf(), listOf(), "", 20)

    @Test
    fun submittedReviewIsReadBackAndTheFormIsValidated() {
        val submit = SubmitReviewPresenter(product)
        // In the last argument the form gets 0, where the submit call below passes 5, and it is
        // refused.
        assertFalse(submit.isFormValid("Fun", "Great box", "nick", "LA", true, 0))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        submit.submitReview("  Fun  ", "Great box", "nick", "LA", 5, activity)

        // Starting from an empty list with count 0 means the count of 1 after one load can only be
        // the review just submitted.
        val reviews = ReviewsPresenter(product, ReviewsUIModel(ArrayList(), 0), 0f)
        reviews.loadMoreReviews()
        assertEquals(1, reviews.reviewsCount)
        // The title was sent as "  Fun  ", so reading back "Fun" shows it is trimmed along the
        // way.
        assertEquals("Fun", reviews.reviews.reviews[0].title)
        assertEquals(5, reviews.reviews.reviews[0].rating)

        // The member has reviewed this product: a second review is refused; the rating is the reviews' average.
        submit.bazaarRepository.submitReview(product.id, BazaarReviewForm("Again", "Still fun", "nick", "LA", 1)).test()
            .assertError { it is BazaarSubmitException && it.code == BazaarErrors.DUPLICATE_SUBMISSION }
        // The only stored review is rated 5, so the average is 5.
        assertEquals(5f, submit.bazaarRepository.getRating(product.id).blockingGet())
    }
}
