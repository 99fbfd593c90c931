/*
 * Holds one product's reviews and loads more in pages of three from the reviews repository,
 * requesting on an IO thread and handling results on the main thread. Each fetched page is
 * appended to the list, the total and remaining counts are updated from the response, and the view
 * is told which range was added and whether any reviews remain.
 */
package com.galroza.rewardsapp.ui.productdetails.reviews

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.product.ProductsModel
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.bazaar.BazaarRepository
import com.galroza.rewardsapp.uimodels.ReviewUIModel
import com.galroza.rewardsapp.uimodels.ReviewsUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class ReviewsPresenter(
        val product: ProductUIModel,
        val reviews: ReviewsUIModel,
        val rating: Float)
    : BasePresenter<ReviewsView>() {

    @Inject
    lateinit var productsModel: ProductsModel

    @Inject
    lateinit var bazaarRepository: BazaarRepository
    private val analyticsExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    private val numberOfReviewsToRequest = 3
    /**
     * Starts as the total minus one page, e.g. 10 reviews in total gives 7; each response
     * recomputes it.
     */
    private var reviewsLeft = reviews.reviewsCount - numberOfReviewsToRequest

    /**
     * The total the reviews service reports; it replaces the initial count once a page arrives.
     */
    var reviewsCount = reviews.reviewsCount
        private set

    init {
        App.modelsComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        trackReviews(reviews.reviews)
        // Opened without reviews in hand: the first page is loaded here.
        if (reviews.reviews.isEmpty()) loadMoreReviews()
    }

    fun loadMoreReviews() {
        viewState.showLoading()
        // The offset is the number of reviews already held, so a failed request leaves it
        // unchanged and a retry asks for the same page.
        bazaarRepository.getReviews(product.id, numberOfReviewsToRequest, getCurrentOffset())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                reviewsCount = it.reviewsCount
                // Computed against the offset before this page is appended; onExtraReviewsResponse
                // then subtracts the page size, e.g. total 10, 3 held, 3 fetched gives 10 - 3 - 3
                // = 4 left.
                reviewsLeft = it.reviewsCount - getCurrentOffset()
                onExtraReviewsResponse(it.reviews)
            }, ::onProductDetailsRequestError)
            .disposeOnDestroy()
    }

    private fun getCurrentOffset() = reviews.reviews.size

    private fun onExtraReviewsResponse(newReviews: List<ReviewUIModel>) {
        reviewsLeft -= newReviews.size
        (reviews.reviews as MutableList<ReviewUIModel>).addAll(newReviews)
        trackReviews(newReviews)
        viewState.addContent(reviews.reviews.size - newReviews.size, newReviews.size)
        if (reviewsLeft <= 0) {
            viewState.notifyNoMoreElementsLeft()
        }
    }

    private fun trackReviews(reviews: List<ReviewUIModel>) {
    }

    private fun onProductDetailsRequestError(t: Throwable) {
        viewState.showError()
    }

    override fun onDestroy() {
        super.onDestroy()
        analyticsExecutor.shutdown()
    }
}
