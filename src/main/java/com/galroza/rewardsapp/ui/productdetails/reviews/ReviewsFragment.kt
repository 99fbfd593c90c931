/*
 * Shows a product's reviews with their rating, total count and a "view more" control, and opens a
 * dialog for writing a review. The presenter is built from the fragment's argument bundle and then
 * drives the screen through the ReviewsView calls: showLoading before each page request, then
 * addContent or showError, and notifyNoMoreElementsLeft once the total is reached. All view access
 * goes through binding, which exists only after onCreateView.
 */
package com.galroza.rewardsapp.ui.productdetails.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.databinding.FragmentReviewsBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.invisible
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.ui.base.BaseFragment
import com.galroza.rewardsapp.ui.productdetails.reviews.adapters.ReviewsAdapter
import com.galroza.rewardsapp.ui.productdetails.submitreview.SubmitReviewDialogFragment
import com.galroza.rewardsapp.uimodels.ReviewsUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel
import com.galroza.rewardsapp.utils.resourceIdToString
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ReviewsFragment : BaseFragment(), ReviewsView {

    override val layoutId = R.layout.fragment_reviews

    @InjectPresenter
    lateinit var presenter: ReviewsPresenter

    @ProvidePresenter
    fun providePresenter(): ReviewsPresenter {
        // A missing bundle throws here, and a missing product or reviews parcelable throws at its
        // !!, while a missing rating falls back to 0.
        val arguments = arguments ?: throw IllegalArgumentException("No product or reviews model")
        val product: ProductUIModel = arguments.getParcelable(KEY_PRODUCT)!!
        val reviews: ReviewsUIModel = arguments.getParcelable(KEY_REVIEWS)!!
        val rating: Float = arguments.getFloat(KEY_RATING, 0f);
        return ReviewsPresenter(product, reviews, rating)
    }

    private lateinit var binding: FragmentReviewsBinding

    companion object {
        private const val KEY_PRODUCT = "product"
        private const val KEY_RATING = "rating"
        private const val KEY_REVIEWS = "reviews"

        /**
         * Stores the values under the keys providePresenter reads back; a fragment created any
         * other way has no arguments and fails there.
         */
        fun newInstance(product: ProductUIModel, reviews: ReviewsUIModel, rating: Float): ReviewsFragment {
            val fragment = ReviewsFragment()
            val bundle = Bundle()
            bundle.run {
                putParcelable(KEY_PRODUCT, product)
                putParcelable(KEY_REVIEWS, reviews)
                putFloat(KEY_RATING, rating)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * start is the index of the first new review and size the number added, e.g. 3 shown plus 3
     * fetched gives 3 and 3. viewMore is shown first, then bindViews sets its final visibility
     * from the new count.
     */
    override fun addContent(start: Int, size: Int) {
        binding.loadingView.invisible()
        binding.viewMore.visible()
        bindViews()
        binding.reviewsRecycler.adapter?.notifyItemRangeInserted(start, size)
    }

    override fun notifyNoMoreElementsLeft() {
        binding.loadingView.gone()
        binding.viewMore.gone()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.writeReviewText.setOnClickListener {
            showSubmitReviewDialog()
        }
        // The adapter must be set before bindViews or addContent, whose null-safe notify calls do
        // nothing without one.
        setupRecycler()
        bindViews()
    }

    private fun bindViews() {
        binding.reviewRating.rating = presenter.rating
        binding.reviewCount.text = getString(R.string.reviews_count, presenter.reviewsCount)
        bindViewMoreView()
    }

    private fun setupRecycler() {
        val adapter = ReviewsAdapter(presenter.reviews.reviews)
        binding.reviewsRecycler.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(context)
            it.isNestedScrollingEnabled = false
        }
    }

    /**
     * Runs on every bindViews, replacing the click listener each time; a click requests the next
     * page and records a content event. Example: 10 reviews in total with 6 loaded keeps the
     * control visible.
     */
    private fun bindViewMoreView() {
        binding.viewMore.apply {
            // Hidden once every review is shown.
            this.visibleGone(presenter.reviewsCount > presenter.reviews.reviews.size)
            this.setOnClickListener {
                presenter.loadMoreReviews()
                Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.MOREINFO, resourceIdToString(R.string.review_more_reviews)))
            }
        }
    }

    private fun showSubmitReviewDialog() {
        val dialog = SubmitReviewDialogFragment.create(presenter.product)
        dialog.show(childFragmentManager, null)
    }

    /**
     * Unlike addContent, this redraws the whole list and shows viewMore whatever the count.
     */
    override fun showContent() {
        binding.loadingView.invisible()
        binding.viewMore.visible()
        binding.reviewsRecycler.adapter?.notifyDataSetChanged()
    }

    /**
     * viewMore stays visible, and since a failed request leaves the list unchanged, a tap repeats
     * the same page.
     */
    override fun showError() {
        binding.loadingView.invisible()
        binding.viewMore.visible()

        showLongToast(R.string.error_message)
    }

    override fun showLoading() {
        binding.loadingView.visible()
        binding.viewMore.invisible()
    }
}
