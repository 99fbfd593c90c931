package com.galroza.rewardsapp.utils.listeners

import android.animation.Animator

/**
 * An Animator listener whose callbacks do nothing by default.
 */
interface SimpleAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    /**
     * Also called after onAnimationCancel, so cleanup here covers both endings.
     */
    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
