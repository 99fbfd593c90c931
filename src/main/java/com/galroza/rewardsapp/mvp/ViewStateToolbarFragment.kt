/*
 * Toolbar fragment base that shows loading, error or content via ViewStateDelegate. Every switch
 * is animated by a delayed AutoTransition begun on rootViewGroup. Subclasses implement
 * ViewStateViewContainer to provide the views.
 */
package com.galroza.rewardsapp.mvp

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.galroza.rewardsapp.ui.base.BaseToolbarFragment

abstract class ViewStateToolbarFragment : BaseToolbarFragment(), ViewStateView, ViewStateViewContainer {

    private val transition = AutoTransition().apply { ordering = TransitionSet.ORDERING_TOGETHER }
    private val viewStateDelegate by lazy { ViewStateDelegate(this) }

    /**
     * The inferred type is AutoTransition, which still satisfies the container's Transition
     * property.
     */
    override val viewStateTransition = transition

    /**
     * Private here, so subclasses cannot trigger the animation outside the three show calls.
     */
    private fun animateLayoutChanges() {
        TransitionManager.beginDelayedTransition(rootViewGroup, viewStateTransition)
    }

    override fun showContent() {
        animateLayoutChanges()
        viewStateDelegate.showContent()
    }

    override fun showError() {
        animateLayoutChanges()
        viewStateDelegate.showError()
    }

    override fun showLoading() {
        animateLayoutChanges()
        viewStateDelegate.showLoading()
    }
}
