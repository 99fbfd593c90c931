package com.galroza.rewardsapp.ui.sonywebview.urlprovider

import io.reactivex.Single

/**
 * Where a web view's page comes from.
 */
interface WebViewUrlProvider {
    /**
     * Emits exactly one url or fails; a Single allows nothing else.
     */
    fun provideUrl(): Single<String>
}
