/*
 * Starts one or more Intents together as an activity stack, and does nothing when none are given.
 */
package com.galroza.rewardsapp.ui.deeplinks

import android.content.Context
import android.content.Intent

class IntentDeepLink(private vararg val intent: Intent) : DeepLink() {
    override fun start(context: Context) {
        if (intent.isNotEmpty()) {
            context.startActivities(intent)
        }
    }
}
