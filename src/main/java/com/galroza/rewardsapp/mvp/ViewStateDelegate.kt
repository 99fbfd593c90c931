/*
 * Switches a container's three state views so each call hides the other two and shows the
 * requested one.
 */
package com.galroza.rewardsapp.mvp

import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible

class ViewStateDelegate(private val viewStateViewContainer: ViewStateViewContainer) : ViewStateView {

    override fun showContent() {
        viewStateViewContainer.apply {
            loadingView.gone()
            errorView.gone()
            contentView.visible()
        }
    }

    override fun showError() {
        viewStateViewContainer.apply {
            loadingView.gone()
            contentView.gone()
            errorView.visible()
        }
    }

    override fun showLoading() {
        viewStateViewContainer.apply {
            contentView.gone()
            errorView.gone()
            // Raises the loading view above its siblings so it draws over anything overlapping it.
            loadingView.bringToFront()
            loadingView.visible()
        }
    }
}
