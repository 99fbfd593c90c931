/*
 * Declares the calls that the presenter makes on the review screen, each annotated with the Moxy
 * strategy that decides how the view state stores and replays it. Loading, success and both error
 * variants share one tag. The product and form binds use AddToEndSingleStrategy with no tag. The
 * command classes in SubmitReviewView$$State mirror these strategies and tags.
 */
package com.galroza.rewardsapp.ui.productdetails.submitreview

import com.galroza.rewardsapp.network.repositories.bazaar.BazaarForm
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.utils.strategies.OneExecuteAndRemoveAllByTag
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Must equal the tag string hard-coded in the SubmitReviewView$$State commands.
 */
private const val VIEW_STATE_TAG = "submit_review_state"

interface SubmitReviewView : MvpView {

    @StateStrategyType(OneExecuteAndRemoveAllByTag::class, tag = VIEW_STATE_TAG)
    fun onReviewSubmitError(res: Int)

    @StateStrategyType(tag = VIEW_STATE_TAG, value = OneExecuteAndRemoveAllByTag::class)
    fun showReviewError()

    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = VIEW_STATE_TAG)
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun bindProduct(product: ProductPreviewUIModel)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun autofillForm(form: BazaarForm)

    @StateStrategyType(tag = VIEW_STATE_TAG, value = OneExecuteAndRemoveAllByTag::class)
    fun onReviewSubmitError(errorMessage: String)

    @StateStrategyType(OneExecuteAndRemoveAllByTag::class, tag = VIEW_STATE_TAG)
    fun onReviewSubmitted()
}
