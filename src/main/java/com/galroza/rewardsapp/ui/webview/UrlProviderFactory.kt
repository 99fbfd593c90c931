/*
 * Picks the URL source for a web view screen from an Intent's extras, checking "screen", then
 * "url", then "link", and throws IllegalStateException when none of them is present.
 */
package com.galroza.rewardsapp.ui.webview

import android.content.Intent
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.ui.sonywebview.urlprovider.ServerUrlProvider
import com.galroza.rewardsapp.ui.sonywebview.urlprovider.SimpleUrlProvider
import com.galroza.rewardsapp.ui.sonywebview.urlprovider.WebViewUrlProvider
import com.galroza.rewardsapp.ui.sonywebview.urlprovider.WebViewUrlProviderFactory

class UrlProviderFactory : WebViewUrlProviderFactory {

    override fun createUrlProvider(intent: Intent): WebViewUrlProvider {
        // The order of branches sets precedence, so an intent carrying both "url" and "link" gets
        // a SimpleUrlProvider built from "url".
        return when {
            intent.hasExtra("screen") -> {
                // The cast throws ClassCastException if the "screen" extra holds anything other
                // than a WebViewScreen.
                val screen = intent.getSerializableExtra("screen") as WebViewScreen
                ServerUrlProvider(screen)
            }
            intent.hasExtra("url") -> {
                SimpleUrlProvider(intent.getStringExtra("url").toString())
            }
            intent.hasExtra("link") -> {
                SimpleUrlProvider(intent.getStringExtra("link").toString())
            }
            else -> throw IllegalStateException("Webview screen or url weren't provided")
        }
    }
}
