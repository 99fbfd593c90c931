/*
 * Supplies a fresh Facebook CallbackManager from CallbackManager.Factory.create() on each
 * invocation.
 */
package com.galroza.rewardsapp.ui.eventdetail

import com.facebook.CallbackManager

internal object FacebookCallbackManagerProvider : () -> CallbackManager {
    override fun invoke(): CallbackManager = CallbackManager.Factory.create()
}
