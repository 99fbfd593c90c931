/*
 * Turns a plain lambda into an Animation end listener and returns the same Animation so calls can
 * be chained.
 */
package com.galroza.rewardsapp.extensions.android

import android.view.animation.Animation

import com.galroza.rewardsapp.utils.listeners.AnimationCallback

fun Animation.setOnEndCallback(callback: () -> Unit): Animation {
    // setAnimationListener replaces any earlier listener, so only the latest callback runs.
    setAnimationListener(object : AnimationCallback {
        override fun onAnimationEnd(animation: Animation?) {
            callback()
        }
    })
    return this
}
