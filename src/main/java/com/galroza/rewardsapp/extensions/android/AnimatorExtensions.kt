/*
 * Attaches an end-only listener to an Animator through a lambda.
 */
package com.galroza.rewardsapp.extensions.android

import android.animation.Animator

import com.galroza.rewardsapp.utils.listeners.SimpleAnimatorListener

fun Animator.onEnd(onEnd: (Animator) -> Unit) {
    // addListener appends, so repeated calls stack listeners rather than replacing them.
    addListener(object : SimpleAnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            onEnd(animation)
        }
    })
}
