/*
 * Supplies a new androidx Fade transition each time it is invoked.
 */
package com.galroza.rewardsapp.ui.eventdetail

import androidx.transition.Fade

internal object FadeProvider : () -> Fade {
    override fun invoke(): Fade = Fade()
}
