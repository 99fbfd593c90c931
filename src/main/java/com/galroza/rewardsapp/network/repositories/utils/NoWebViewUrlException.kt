/*
 * Signals that the fetched web view url map had no entry for a screen's string key.
 */
package com.galroza.rewardsapp.network.repositories.utils

import com.galroza.rewardsapp.WebViewScreen

class NoWebViewUrlException(val screen: WebViewScreen) : RuntimeException("No url for key: ${screen.string}") {
    override fun toString(): String {
        return "${this::class.java.simpleName}(screen = $screen, message = $message)"
    }
}
