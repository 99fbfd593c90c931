package com.galroza.rewardsapp.ui.sonywebview.urlprovider

import io.reactivex.Single

/**
 * A page whose address the caller already has.
 */
class SimpleUrlProvider(private val url: String) : WebViewUrlProvider {
    /**
     * Emits the stored url at once, with no network call.
     */
    override fun provideUrl(): Single<String> = Single.just(url)
}
