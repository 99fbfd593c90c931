/*
 * Turns a link found on a pass step into a navigation target by looking only at the link's last
 * path segment, trimmed, and matching it exactly against a fixed set of names. A match gives an
 * IntentDeepLink wrapping an intent for the news feed, catalog, ticket upload, movie choice,
 * linked accounts or a web view screen; anything else, including a link with no path, gives
 * EmptyDeepLink.
 */
package com.galroza.rewardsapp.ui.passes.details

import android.content.Context
import android.net.Uri
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.catalog.CatalogActivity
import com.galroza.rewardsapp.ui.choosemovie.ChooseMovieActivity
import com.galroza.rewardsapp.ui.deeplinks.DeepLink
import com.galroza.rewardsapp.ui.deeplinks.DeepLinkFactory
import com.galroza.rewardsapp.ui.deeplinks.EmptyDeepLink
import com.galroza.rewardsapp.ui.deeplinks.IntentDeepLink
import com.galroza.rewardsapp.ui.linkedaccounts.LinkedAccountsActivity
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.ticketupload.selectmovie.SelectMovieTicketActivity

/**
 * The context is kept for the factory's lifetime and used only to build the intents.
 */
class PassStepDeepLinkFactory(private val context: Context) : DeepLinkFactory<Uri> {
    /**
     * The parent screen argument goes to each intent builder that takes one; the three
     * MainActivity branches do not use it.
     */
    override fun create(link: Uri, parentSonyScreen: SonyScreen): DeepLink {
        // Scheme, host and query are ignored and matching is case-sensitive: a path ending in
        // /Catalog gives EmptyDeepLink, while /shop-the-catalog and /shopthecatalog both open the
        // catalog. Segments come back decoded, so Disc%20Registration matches the spaced name. A
        // null last segment makes the subject null, which no branch matches. Two branches hand the
        // whole link string to the web view; the rest pass a fixed screen.
        return when (link.lastPathSegment?.trim()) {
            "newsfeed" -> IntentDeepLink(MainActivity.intentNewsFeed(context))
            "home" -> IntentDeepLink(MainActivity.intentNewsFeed(context))
            "profile" -> IntentDeepLink(
                SonyWebViewActivity.intent(context, parentSonyScreen, WebViewScreen.PROFILE)
            )
            "preferences" -> IntentDeepLink(
                SonyWebViewActivity.intent(context, parentSonyScreen, WebViewScreen.PREFERNCES)
            )
            "superfan-totinos-quiz.html" -> IntentDeepLink(
                SonyWebViewActivity.intent(context, parentSonyScreen, link.toString())
            )
            "ticket_upload" -> IntentDeepLink(
                SelectMovieTicketActivity.intent(context, parentSonyScreen)
            )
            "catalog" -> IntentDeepLink(CatalogActivity.intent(context, parentSonyScreen))
            "shopthecatalog" -> IntentDeepLink(CatalogActivity.intent(context, parentSonyScreen))
            "shop-the-catalog" -> IntentDeepLink(CatalogActivity.intent(context, parentSonyScreen))
            "refer" -> IntentDeepLink(
                SonyWebViewActivity.intent(context, parentSonyScreen, WebViewScreen.REFER_FRIEND)
            )
            "account-refer" -> IntentDeepLink(
                SonyWebViewActivity.intent(context, parentSonyScreen, WebViewScreen.REFER_FRIEND)
            )
            "Disc Registration" -> IntentDeepLink(
                ChooseMovieActivity.intent(context, parentSonyScreen)
            )
            "UID-DisplayLinkedAccounts" -> IntentDeepLink(
                LinkedAccountsActivity.intent(context, parentSonyScreen)
            )
            "home-show" -> IntentDeepLink(
                MainActivity.intentNewsFeed(context)
            )
            "campaignpage" -> IntentDeepLink(
                SonyWebViewActivity.intent(context, parentSonyScreen, link.toString())
            )
            else -> EmptyDeepLink
        }
    }
}
