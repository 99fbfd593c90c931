/*
 * Routes a URL to an app screen and reports whether it did so. The URL is checked by its last path
 * segment, then by its full list of path segments, and finally by its host. handle walks one
 * ordered when: the first branch whose test matches starts an activity and returns true, so branch
 * order decides the screen for a URL that contains several keywords. Many branches also finish the
 * calling Activity, while others leave it running. isSonyHost backs the last test; the two other
 * helpers start a pass details screen from an id query parameter, or a chooser for viewing a link.
 */
package com.galroza.rewardsapp.ui.deeplinks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen.ORDERS
import com.galroza.rewardsapp.WebViewScreen.PREFERNCES
import com.galroza.rewardsapp.WebViewScreen.PROFILE
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.SonyScreen.HOME
import com.galroza.rewardsapp.ui.bonuspoints.home.BonusPointsHomeActivity
import com.galroza.rewardsapp.ui.catalog.CatalogOption
import com.galroza.rewardsapp.ui.help.HelpActivity
import com.galroza.rewardsapp.ui.linkedaccounts.LinkedAccountsActivity
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.notifications.NotificationsActivity
import com.galroza.rewardsapp.ui.passes.details.preload.PassDetailsPreloadActivity
import com.galroza.rewardsapp.ui.pointsactivity.PointsActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity

class WebViewRedirectsHandler {

    companion object {
        /**
         * Hosts whose pages open in the app's web view when no keyword branch matches; isSonyHost
         * accepts each entry and any subdomain of it.
         */
        private val SONY_PAGES_PATHS = listOf(
            "www.loyalty.example",
            "www.brand.example",
            "dev01-na01-store.example",
            "development.loyalty.example",
            "pub.member.example"
        )
    }

    /**
     * Return true if url lead to deep link, otherwise - false
     */
    fun handle(context: Context, uri: Uri): Boolean {
        val path = uri.lastPathSegment
        // Tests are case-sensitive substring matches checked top to bottom, and the first true one
        // wins: a segment "order-history-notifications" opens orders, not notifications.
        when {
            // Any segment containing "home", such as "homepage", opens the news feed, and the
            // calling screen is not finished here.
            path?.contains("home-show") == true || path?.contains("home") == true -> {
                context.startActivity(MainActivity.intentNewsFeed(context))
                return true
            }
            path?.contains("dashboard-show") == true -> {
                context.startActivity(MainActivity.intentDashboard(context))
                return true
            }
            path?.contains("shop-the-catalog") == true -> {
                Log.d("shop-the-catalog: ", "shop-the-catalog")
                // In this and the later branches that call finish, context is cast to Activity
                // after the new screen has been started; a non-Activity context makes the cast
                // throw ClassCastException.
                context.startActivity(MainActivity.intentRedeem(context))
                (context as Activity).finish()
                return true
            }
            path?.contains("totinos-receipt-upload") == true -> {
                // The shared flag is set before the start call, and the uid-pcrform branch sets it
                // back to false, so its value depends on which of the two links was handled last.
                AppConsts.IS_TOTINO_CLICKED = true
                context.startActivity(BonusPointsHomeActivity.intent(context, HOME))
                (context as Activity).finish()
                return true
            }
            path?.contains("account-preferences") == true -> {
                // Passes HOME and the PREFERNCES page constant, not the URL, so the web view
                // screen gets no query or fragment from the link.
                context.startActivity(SonyWebViewActivity.intent(context, HOME, PREFERNCES))
                (context as Activity).finish()
                return true
            }
            path?.contains("uid-displaylinkedaccounts") == true ->{
                context.startActivity(LinkedAccountsActivity.intent(context, HOME))
                (context as Activity).finish()
                return true
            }
            (path?.contains("loyalty-showpointsactivity") == true) || (path?.contains("pointsactivity") == true) -> {
                context.startActivity(PointsActivity.intent(context, HOME))
                (context as Activity).finish()
                return true
            }
            // A pass details link goes to the news feed, not to the pass details preload screen.
            path?.contains("pass_details") == true -> {
                context.startActivity(MainActivity.intentNewsFeed(context))
                return true
            }
            path?.contains("order-history") == true -> {
                context.startActivity(SonyWebViewActivity.intent(context, HOME, ORDERS))
                (context as Activity).finish()
                return true
            }
            path?.contains("notifications") == true -> {
                context.startActivity(NotificationsActivity.intent(context, HOME))
                (context as Activity).finish()
                return true
            }
            path?.contains("ticket_upload") == true -> {
                context.startActivity(MainActivity.intentNewsFeed(context))
                return true
            }
            path?.contains("upload-movie-tickets") == true -> {
                context.startActivity(MainActivity.intentNewsFeed(context))
                return true
            }
            path?.contains("account-show") == true -> {
                // Both account-show and account-profile hand IntentDeepLink the main screen intent
                // and then the profile web view intent, and neither finishes the caller.
                IntentDeepLink(MainActivity.intent(context),
                SonyWebViewActivity.intent(context, HOME, PROFILE)).start(context)
                return true
            }
            path?.contains("account-profile") == true -> {
                IntentDeepLink(MainActivity.intent(context),
                SonyWebViewActivity.intent(context, HOME, PROFILE)).start(context)
                return true
            }
            path?.contains("showstopper-main") == true -> {
                // The web view receives the full URL string, including query and fragment, rather
                // than a page constant; the deal branches below do the same.
                val urlDeepLink = uri.toString()
                context.startActivity(SonyWebViewActivity.intent(context, HOME, urlDeepLink))
                (context as Activity).finish()
                return true
            }

            path?.contains("ultimate-rewards") == true -> {
                val urlDeepLink = uri.toString()
                context.startActivity(SonyWebViewActivity.intent(context, HOME, urlDeepLink))
                (context as Activity).finish()
                return true
            }
            path?.contains("showstopper-details") == true -> {
                val urlDeepLink = uri.toString()
                context.startActivity(SonyWebViewActivity.intent(context, HOME, urlDeepLink))
                (context as Activity).finish()
                return true
            }
            path?.contains("deals-dow") == true -> {
                val urlDeepLink = uri.toString()
                context.startActivity(SonyWebViewActivity.intent(context, HOME, urlDeepLink))
                (context as Activity).finish()
                return true
            }
            path?.contains("deals-dod") == true -> {
                val urlDeepLink = uri.toString()
                context.startActivity(SonyWebViewActivity.intent(context, HOME, urlDeepLink))
                (context as Activity).finish()
                return true
            }
            path?.contains("power-sale") == true -> {
                val urlDeepLink = uri.toString()
                context.startActivity(SonyWebViewActivity.intent(context, HOME, urlDeepLink))
                (context as Activity).finish()
                return true
            }
            path?.contains("reverseauction-main") == true -> {
                val urlDeepLink = uri.toString()
                context.startActivity(SonyWebViewActivity.intent(context, HOME, urlDeepLink))
                (context as Activity).finish()
                return true
            }
            // Capital letters are part of this test, so "deals-main" does not match it and may
            // fall through to the host check.
            path?.contains("Deals-Main") == true -> {
                val urlDeepLink = uri.toString()
                context.startActivity(SonyWebViewActivity.intent(context, HOME, urlDeepLink))
                (context as Activity).finish()
                return true
            }
            path?.contains("insider-specials") == true -> {
                val urlDeepLink = uri.toString()
                context.startActivity(SonyWebViewActivity.intent(context, HOME, urlDeepLink))
                (context as Activity).finish()
                return true
            }
            path?.contains("deals-and-steals") == true -> {
                val urlDeepLink = uri.toString()
                context.startActivity(SonyWebViewActivity.intent(context, HOME, urlDeepLink))
                (context as Activity).finish()
                return true
            }
            path?.contains("sweepstakes") == true -> {
                context.startActivity(MainActivity.intentNewsFeed(context))
                return true
            }
            path?.contains("wishlist") == true -> {
                context.startActivity(MainActivity.intentNewsFeed(context))
                return true
            }
            path?.contains("wishlist-show") == true -> {
                context.startActivity(MainActivity.intentNewsFeed(context))
                return true
            }
            // Lower-casing the segment first makes this test case-insensitive, so "UID-PCRForm"
            // matches; it also resets the flag that the receipt upload branch sets to true.
            path?.lowercase()?.contains("uid-pcrform") == true -> {
                AppConsts.IS_TOTINO_CLICKED = false
                context.startActivity(BonusPointsHomeActivity.intent(context, HOME))
                (context as Activity).finish()
                return true
            }
            path?.contains("disc_registration") == true -> {
                context.startActivity(MainActivity.intentNewsFeed(context))
                return true
            }
            path?.lowercase()?.contains("loyalty-showpasses") == true -> {
                context.startActivity(MainActivity.intentNewsFeed(context))
                return true
            }
            path?.lowercase()?.contains("passes_completed") == true -> {
                context.startActivity(MainActivity.intentNewsFeed(context))
                return true
            }
            path?.lowercase()?.contains("passes_in_progress") == true -> {
                context.startActivity(MainActivity.intentNewsFeed(context))
                return true
            }
            // Any segment containing one of these words reaches the catalog logic, even when the
            // segment is longer than the word, such as "movies-weekend".
            path?.contains("events") == true ||
                    path?.contains("EventController-Show") == true ||
                    path?.contains("music") == true ||
                    path?.contains("coupons") == true ||
                    path?.contains("movies") == true ||
                    path?.contains("electronics") == true ||
                    path?.contains("gift-cards") == true ||
                    path?.contains("playstation") == true -> {
                // Picks the option for the catalog screen: an exact "music" segment is looked up
                // as "music-cd" and any other segment as itself. ELECTRONICS is used whenever
                // CatalogOption.from returns null.
                val option = when (path) {
                    "music" -> {
                        CatalogOption.from("music-cd") ?: CatalogOption.ELECTRONICS
                    }
                    else -> {
                        CatalogOption.from(path ?: "") ?: CatalogOption.ELECTRONICS
                    }
                }
                Log.d("Link: ", "$uri")
                // Open the native catalog only when the segment names a known catalog option
                var isCatalogPage = false
                // isCatalogPage becomes true only when some option's apiName equals the whole
                // segment. For example, "gift-cards-sale" matched the branch test but opens the
                // web view unless an option's apiName is exactly that string.
                CatalogOption.values().forEach {
                    if (uri.lastPathSegment == null || it.apiName == uri.lastPathSegment)
                        isCatalogPage = true
                }
                // Either way the caller is finished afterwards; the catalog intent also receives
                // the raw segment and the full URI.
                if (isCatalogPage)
                    context.startActivity(
                        MainActivity.intentCatalog(context, HOME, option, uri.lastPathSegment, uri)
                    )
                else
                    context.startActivity(SonyWebViewActivity.intent(context, HOME, uri.toString()))
                (context as Activity).finish()
                return true
            }
            // From here on, the tests look for an exact segment anywhere in the path, not a
            // substring of the last one: /redeem/item matches, but /redeemed does not.
            uri.pathSegments?.contains("redeem") == true -> {
                Log.d("shop-the-catalog: ", "shop-the-catalog")
                IntentDeepLink(MainActivity.intentRedeem(context)).start(context)
                return true
            }
            uri.pathSegments?.contains("earn") == true -> {
                context.startActivity(MainActivity.intentNewsFeed(context))
                return true
            }
            // Only a segment equal to "account" matches, so /account/account-refer is caught here
            // and never reaches the account-refer test below.
            uri.pathSegments?.contains("account") == true -> {
                context.startActivity(MainActivity.intentProfile(context))
                return true
            }
            uri.pathSegments?.contains("account-refer") == true -> {
                context.startActivity(MainActivity.intentNewsFeed(context))
                return true
            }
            uri.pathSegments?.contains("privacy.html") == true -> {
                // A privacy URL with a fragment returns false, so handle starts nothing and
                // reports it unhandled; without a fragment, the main screen is started with the
                // privacy policy action.
                if (uri.toString().contains("#"))
                    return false
                context.startActivity(MainActivity.intent(context, MainActivity.Actions.SHOW_PRIVACY_POLICY))
                return true
            }
            uri.pathSegments?.contains("privacy") == true -> {
                context.startActivity(MainActivity.intent(context, MainActivity.Actions.SHOW_PRIVACY_POLICY))
                return true
            }
            uri.pathSegments?.contains("terms.html") == true -> {
                // A terms URL with a fragment returns true while starting nothing; without a
                // fragment, the main screen is started with the terms action.
                if (uri.toString().contains("#"))
                    return true
                context.startActivity(MainActivity.intent(context, MainActivity.Actions.SHOW_TERMS_AND_CONDITIONS))
                return true
            }
            uri.pathSegments?.contains("faqs.html") == true -> {
                context.startActivity(HelpActivity.intent(context))
                return true
            }
            // Last resort for URLs that no keyword matched: any listed host, or a subdomain of
            // one, stays in the app.
            SONY_PAGES_PATHS.any { isSonyHost(uri.host, it) } -> {
                // This is an exact string comparison: only this root URL opens the news feed
                // without finishing the caller. The same host without the trailing slash, or with
                // a query, goes to the web view.
                if (uri.toString() == "https://www.loyalty.example/")
                    context.startActivity(MainActivity.intentNewsFeed(context))
                else {
                    context.startActivity(
                        SonyWebViewActivity.intent(
                            context,
                            HOME,
                            uri.toString()
                        )
                    )
                    (context as Activity).finish()
                }
                return true
            }
        }
        // Reached when no branch matched, which includes every URL on a host outside the list.
        return false
    }

    /**
     * Compares case-insensitively and requires a dot before the allowed suffix. With allowed
     * "brand.example", "shop.brand.example" passes but "mybrand.example" does not; a null host
     * never passes.
     */
    private fun isSonyHost(host: String?, allowed: String): Boolean {
        if (host == null) return false
        return host.equals(allowed, true) || host.endsWith(".$allowed", true)
    }

    private fun createPassDetailsDeepLink(uri: Uri, context: Context, parentSonyScreen: SonyScreen) {
        // A missing or non-numeric id yields null, and then nothing is started or finished. For
        // ?id=42 the preload screen gets 42, and the caller, which must be an Activity, is
        // finished.
        val id = uri.getQueryParameter("id")?.toIntOrNull()
        id?.let {
            context.startActivity(PassDetailsPreloadActivity.intent(context, it, parentSonyScreen))
            (context as Activity).finish()
        }
    }

    private fun openExternalBrowser(link: Uri, context: Context) {
        val viewIntent = Intent(Intent.ACTION_VIEW)
        viewIntent.data = link
        // Wraps the view intent in a chooser titled by app_chooser_title, so the user picks which
        // app opens the link, and the caller is not finished.
        context.startActivity(Intent.createChooser(viewIntent, context.getString(R.string.app_chooser_title)))
    }
}
