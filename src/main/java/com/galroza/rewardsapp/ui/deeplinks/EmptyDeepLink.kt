/*
 * A single shared DeepLink whose start leaves the context untouched.
 */
package com.galroza.rewardsapp.ui.deeplinks

import android.content.Context

object EmptyDeepLink : DeepLink() {
    override fun start(context: Context) {
        /*Nothing*/
    }
}
