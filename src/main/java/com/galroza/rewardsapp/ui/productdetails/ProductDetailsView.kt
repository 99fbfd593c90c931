/*
 * Declares the calls the product details screen accepts and, through annotations, how each call is
 * kept for views that attach later.
 */
package com.galroza.rewardsapp.ui.productdetails

import com.facebook.share.model.ShareLinkContent
import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.uimodels.product.ProductColorUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel
import com.galroza.rewardsapp.uimodels.product.additionalinfo.SectionUIModel

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The product details screen. The CNET tab commands share one tag, so a recreated view shows only
 * the tab chosen last.
 */
interface ProductDetailsView : ViewStateView {

    /**
     * AddToEndSingleStrategy keeps the latest call of each method for replay, so the bindings,
     * tab, colour selection, images and scroll state all come back after the screen is recreated.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindProductPreview(product: ProductPreviewUIModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindProductDetails(product: ProductUIModel, rating: Float, productsLimit: Int)

    /**
     * The tab methods set tag to the shared constant below. The State class builds their commands
     * with that tag instead of the method name.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = CNET_TAB_TAG)
    fun showAdditionalInfoTab(sections: List<SectionUIModel>?)

    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = CNET_TAB_TAG)
    fun showOverviewTab(sections: List<SectionUIModel>?)

    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = CNET_TAB_TAG)
    fun showSpecificationsTab(sections: List<SectionUIModel>?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onProductColorSelected(position: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProductImages(images: List<String>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun scrollImagesToPosition(position: Int, count: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateScrollArrowsVisibility(position: Int, count: Int)

    /**
     * OneExecutionStateStrategy delivers each call once and then drops it. It covers the tracking,
     * overlay, toast, login and share calls, which must not repeat when the screen is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun trackProductState(product: ProductUIModel, color: ProductColorUIModel?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOverlayLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideOverlayLoading()

    /**
     * There are two showToast overloads, one for a string resource id and one for ready-made text.
     * Each is delivered once.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(res: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLoginScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFacebookShareDialog(shareContent: ShareLinkContent)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFacebookLogin()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTwitterDialog(link: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTwitterLogin()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareViaEmail(url: String)

    /**
     * The State class's tab commands import this constant, so their tag and the annotations here
     * always agree.
     */
    companion object {
        const val CNET_TAB_TAG = "cnetTab"
    }
}
