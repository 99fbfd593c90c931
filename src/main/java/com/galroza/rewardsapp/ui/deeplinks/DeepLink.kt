/*
 * Base type for a navigation action that launches itself from a given Context.
 */
package com.galroza.rewardsapp.ui.deeplinks

import android.content.Context

sealed class DeepLink {
    abstract fun start(context: Context)
}
