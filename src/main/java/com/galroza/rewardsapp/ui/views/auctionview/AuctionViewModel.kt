/*
 * Holds a product and the reveal flag for AuctionView.bind. The Builder sets the flag on one
 * instance, and build returns that same instance.
 */
package com.galroza.rewardsapp.ui.views.auctionview

import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel

class AuctionViewModel(val product: ProductPreviewUIModel) {

    var showTapToReveal = false
    var blurView = false

    class Builder(product: ProductPreviewUIModel) {
        private val model = AuctionViewModel(product)

        fun showTapToReveal(show: Boolean): Builder {
            model.showTapToReveal = show
            return this
        }

        fun build() = model
    }
}
