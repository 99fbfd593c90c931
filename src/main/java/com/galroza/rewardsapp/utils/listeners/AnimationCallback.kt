package com.galroza.rewardsapp.utils.listeners

import android.view.animation.Animation

/**
 * An Animation listener whose callbacks do nothing by default.
 */
interface AnimationCallback : Animation.AnimationListener {

    /**
     * Empty defaults let implementers override only the callbacks they need.
     */
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
