package com.galroza.rewardsapp.ui.sonywebview.urlprovider

import android.content.Intent

/**
 * Picks the url provider from the extras of a web view's intent.
 */
interface WebViewUrlProviderFactory {
    /**
     * Only the intent's extras decide which provider comes back.
     */
    fun createUrlProvider(intent: Intent): WebViewUrlProvider
}
