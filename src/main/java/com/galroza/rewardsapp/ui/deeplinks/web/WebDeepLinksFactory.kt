/*
 * Turns web URLs into in-app navigation targets. create lowercases the URL's last path segment and
 * matches it against fixed keywords. Each match builds an IntentDeepLink, often pairing a
 * MainActivity intent with a screen-specific one, and passes the caller's SonyScreen on to the
 * target. Segments that match nothing, and paths with no last segment, go to
 * checkMoreComplexDeepLinks, which applies catalog, product-details, landing-page and host rules
 * in order and falls back to EmptyDeepLink. The factory keeps no state of its own beyond the
 * Context; one keyword also sets a flag in AppConsts.
 */
package com.galroza.rewardsapp.ui.deeplinks.web

import android.content.Context
import android.net.Uri
import android.util.Log
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.bonuspoints.home.BonusPointsHomeActivity
import com.galroza.rewardsapp.ui.catalog.CatalogOption
import com.galroza.rewardsapp.ui.deeplinks.DeepLink
import com.galroza.rewardsapp.ui.deeplinks.DeepLinkFactory
import com.galroza.rewardsapp.ui.deeplinks.EmptyDeepLink
import com.galroza.rewardsapp.ui.deeplinks.IntentDeepLink
import com.galroza.rewardsapp.ui.help.HelpActivity
import com.galroza.rewardsapp.ui.linkedaccounts.LinkedAccountsActivity
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.notifications.NotificationsActivity
import com.galroza.rewardsapp.ui.passes.details.preload.PassDetailsPreloadActivity
import com.galroza.rewardsapp.ui.pointsactivity.PointsActivity
import com.galroza.rewardsapp.ui.productdetails.preload.ProductDetailsPreloadActivity
import com.galroza.rewardsapp.ui.registeredproducts.RegisteredProductsActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity

/**
 * The Context is used both to build every intent and to resolve the parent screen's name string
 * for product-detail targets.
 */
class WebDeepLinksFactory(private val context: Context) : DeepLinkFactory<Uri> {

    override fun create(link: Uri, parentSonyScreen: SonyScreen): DeepLink {
        return when (link.lastPathSegment?.lowercase() ?: "") {
            "home", "newsfeed", "home-show" -> IntentDeepLink(MainActivity.intentNewsFeed(context))
            "account", "profile" -> IntentDeepLink(MainActivity.intentProfile(context))
            "dashboard", "dashboard-main", "dashboard-show" -> IntentDeepLink(MainActivity.intentDashboard(context))
            "account-show", "account-profile" -> {
                // The first intent opens MainActivity and the second opens the web view with the
                // PROFILE screen; the later branches that pass two intents follow the same
                // pairing.
                IntentDeepLink(
                    MainActivity.intent(context),
                    SonyWebViewActivity.intent(
                        context,
                        parentSonyScreen,
                        WebViewScreen.PROFILE
                    )
                )
            }
            "account-preferences" -> {
                IntentDeepLink(
                    MainActivity.intent(context),
                    SonyWebViewActivity.intent(
                        context,
                        parentSonyScreen,
                        WebViewScreen.PREFERNCES
                    )
                )
            }
            "order-history" -> {
                IntentDeepLink(
                    MainActivity.intent(context),
                    SonyWebViewActivity.intent(
                        context,
                        parentSonyScreen,
                        WebViewScreen.ORDERS
                    )
                )
            }
            "uid-displaylinkedaccounts" -> {
                IntentDeepLink(
                    MainActivity.intent(context),
                    LinkedAccountsActivity.intent(context, parentSonyScreen)
                )
            }
            "passes", "loyalty-showpasses" -> {
                // Passes links do not open a pass screen; they go to the dashboard, as do the
                // referral, wishlist and disc-registration keywords further down.
                IntentDeepLink(MainActivity.intentDashboard(context))
            }
            "registered_products" -> {
                IntentDeepLink(
                    MainActivity.intent(context),
                    RegisteredProductsActivity.intent(context, parentSonyScreen)
                )
            }
            "notifications" -> {
                IntentDeepLink(
                    MainActivity.intent(context),
                    NotificationsActivity.intent(context, parentSonyScreen)
                )
            }
            "pointsactivity", "loyalty-showpointsactivity" -> {
                IntentDeepLink(
                    MainActivity.intent(context),
                    PointsActivity.intent(context, parentSonyScreen)
                )
            }
            "redeem" -> IntentDeepLink(MainActivity.intentRedeem(context))
            "product_details"->{
                // Both values come from query parameters, unlike createProductDetailsDeepLink,
                // which takes the product id from the last path segment.
                val cgid: String = link.getQueryParameter(CGID_PRODUCT_PARAM).toString()
                val pid: String = link.getQueryParameter(PRODUCT_ID_PARAM).toString()
                // The target activity receives the parent screen's name as text resolved from its
                // string resource, not the SonyScreen value itself.
                val screen: String = context.getString(parentSonyScreen.nameResId)
                IntentDeepLink(
                    MainActivity.intent(context),
                    ProductDetailsPreloadActivity.intent(
                        context,
                        cgid,
                        pid,
                        screen
                    )
                )
            }
            "insider-specials", "ultimate-rewards", "deals-dod", "deals-dow", "showstopper-details",
            "reverseauction-main", "sweepstakes", "power-sale", "deals-and-steals", "deals-main",
            "showstopper-main" -> IntentDeepLink(
                SonyWebViewActivity.intent(
                    context,
                    parentSonyScreen,
                    link.toString()
                )
            )
            "totinos-receipt-upload", "purchase_credit", "pcr", "uid-bonuspointform", "uid-pcrform" -> {
                // This check compares the segment as given, not lowercased, so only the exact
                // lowercase spelling sets the flag; the other four keywords in this branch open
                // the same screen without setting it.
                if(link.lastPathSegment == "totinos-receipt-upload"){
                    AppConsts.IS_TOTINO_CLICKED = true
                }
                IntentDeepLink(
                    MainActivity.intent(context),
                    BonusPointsHomeActivity.intent(context, parentSonyScreen)
                )
            }

            "faqs.html" -> IntentDeepLink(
                MainActivity.intent(context),
                HelpActivity.intent(context, parentSonyScreen)
            )
            "terms.html" -> IntentDeepLink(
                MainActivity.intent(context),
                SonyWebViewActivity.intent(
                    context,
                    parentSonyScreen,
                    WebViewScreen.TERMS_CONDITIONS
                )
            )
            "privacy.html", "privacy" -> {
                IntentDeepLink(
                    MainActivity.intent(context),
                    SonyWebViewActivity.intent(
                        context,
                        parentSonyScreen,
                        WebViewScreen.CA_PRIVACYPOLICY
                    )
                )
            }
            "pass_details" -> createPassDetailsDeepLink(link, parentSonyScreen)
            "account-refer", "refer", "passes_completed", "passes_in_progress", "wishlist",
            "wishlist-show", "register-discs", "disc_registration", "discregistration", "ticket_upload",
            "upload-movie-tickets" -> IntentDeepLink(
                MainActivity.intentDashboard(context)
            )
            "shop-the-catalog"->{
                // Unlike a path where "shop-the-catalog" is followed by a category, a link ending
                // in this segment is caught here and opens the redeem tab without choosing a
                // category.
                Log.d("shop-the-catalog: ","shop-the-catalog")
                IntentDeepLink(MainActivity.intentRedeem(context))

            }
            else -> {
                // Android Uri equality compares the full string, so the same store URL with any
                // extra query parameter or different casing falls through to the complex rules.
                if (link == Uri.parse("https://play.google.com/store/apps/details?id=com.galroza.rewardsapp")) {
                    IntentDeepLink(MainActivity.intentPlayStore(context))

                }
                else{
                    checkMoreComplexDeepLinks(link, parentSonyScreen)
                }
            }

        }
    }

    /**
     * The rules are tried in this order and the first non-null result wins. A landing-page URL
     * that also carries a cgid query parameter therefore opens product details, and host matching
     * applies only when no earlier rule matched.
     */
    private fun checkMoreComplexDeepLinks(link: Uri, parentSonyScreen: SonyScreen): DeepLink {
        return createCatalogCategoryDeepLink(link, parentSonyScreen)
            ?: createProductDetailsDeepLink(link, parentSonyScreen)
            ?: createLandingPageDeepLink(link, parentSonyScreen)
            ?: createSonyPageDeepLink(link, parentSonyScreen) ?: EmptyDeepLink
    }

    // Opens the catalog when the last path segment names a catalog option, otherwise the page in the web view.
    private fun createCatalogCategoryDeepLink(link: Uri, parentSonyScreen: SonyScreen): DeepLink? {
        // There are three paths through this method. With query parameters and a known segment,
        // the first block runs. Otherwise a "shop-the-catalog" segment followed by another segment
        // is checked, and then the known segments without any query requirement. Anything else
        // returns null.
        val queryParameterNames = link.getQueryParameterNames()
        if (queryParameterNames.isNotEmpty() &&
            ((link.lastPathSegment == "events") ||
                (link.lastPathSegment == "EventController-Show") ||
                (link.lastPathSegment == "music") ||
                (link.lastPathSegment == "coupons") ||
                (link.lastPathSegment == "movies") ||
                (link.lastPathSegment == "electronics") ||
                (link.lastPathSegment == "gift-cards") ||
                (link.lastPathSegment == "playstation"))
        ) {
            // Two segments are mapped to other names before the lookup: "music" is looked up as
            // "music-cd" and "EventController-Show" as "events". Any segment that
            // CatalogOption.from does not resolve falls back to ELECTRONICS.
            var option: CatalogOption
            if (link.lastPathSegment == "music") {
                option =
                    CatalogOption.from("music-cd")
                        ?: CatalogOption.ELECTRONICS
            } else {
                option = if (link.lastPathSegment == "EventController-Show") {
                    CatalogOption.from("events")
                        ?: CatalogOption.ELECTRONICS
                } else {
                    CatalogOption.from(link.lastPathSegment ?: "")
                        ?: CatalogOption.ELECTRONICS
                }
            }

            Log.d("Link: ",link.toString())
            var DLM: Boolean = false
            // The flag ends up true if the segment is null or equals the apiName of any
            // CatalogOption; the loop keeps going after a hit, but that does not change the
            // result. When true, the catalog opens with the chosen option and the full link;
            // otherwise the whole URL opens in the web view.
            for (opt in CatalogOption.values()) {
                if (link.lastPathSegment == null ||
                    opt.apiName == link.lastPathSegment
                ) {
                    DLM = true
                }
            }
            if (DLM) {
                return IntentDeepLink(
                    MainActivity.intentCatalog(context, parentSonyScreen, option, link.lastPathSegment, link)
                )
            } else {
                return IntentDeepLink(SonyWebViewActivity.intent(context, parentSonyScreen, link.toString()))
            }
        } else {
            // The category is the segment right after "shop-the-catalog". For the path
            // /shop-the-catalog/movies/x, indexCatalog is 0 and the option comes from "movies". If
            // "shop-the-catalog" is the final segment, index plus one equals the size and this
            // block is skipped.
            val indexCatalog: Int = link.pathSegments.indexOf("shop-the-catalog")
            val indexCatalogOption = indexCatalog + 1
            if (indexCatalog != -1 && indexCatalogOption < link.pathSegments.size) {
                val option: CatalogOption = CatalogOption.from(link.pathSegments.get(indexCatalogOption))
                    ?: CatalogOption.ELECTRONICS

                Log.d("Link: ",link.toString())
                Log.d("Link: ",link.toString())
                var DLM: Boolean = false
                for (opt in CatalogOption.values()) {
                    if (link.lastPathSegment == null ||
                        opt.apiName == link.lastPathSegment
                    ) {
                        DLM = true
                    }
                }
                // This test still uses the link's last segment, not the segment after
                // "shop-the-catalog". In the /shop-the-catalog/movies/x example it checks "x"
                // against the apiName values.
                if (DLM) {
                    return IntentDeepLink(
                        MainActivity.intentCatalog(context, parentSonyScreen, option, link.lastPathSegment, link)
                    )
                } else {
                    return IntentDeepLink(SonyWebViewActivity.intent(context, parentSonyScreen, link.toString()))
                }
            }
            else if ((link.lastPathSegment == "events") ||
                        (link.lastPathSegment == "EventController-Show") ||
                        (link.lastPathSegment == "music") ||
                        (link.lastPathSegment == "coupons") ||
                        (link.lastPathSegment == "movies") ||
                        (link.lastPathSegment == "electronics") ||
                        (link.lastPathSegment == "gift-cards") ||
                        (link.lastPathSegment == "playstation")
                    ) {
                        var option: CatalogOption
                        if (link.lastPathSegment == "music") {
                            option =
                                CatalogOption.from("music-cd")
                                    ?: CatalogOption.ELECTRONICS
                        } else {
                            option = if (link.lastPathSegment == "EventController-Show") {
                                CatalogOption.from("events")
                                    ?: CatalogOption.ELECTRONICS
                            } else {
                                CatalogOption.from(link.lastPathSegment ?: "")
                                    ?: CatalogOption.ELECTRONICS
                            }
                        }

                        Log.d("Link: ",link.toString())
                        Log.d("Link: ",link.toString())
                        var DLM: Boolean = false
                        for (opt in CatalogOption.values()) {
                            if (link.lastPathSegment == null ||
                                opt.apiName == link.lastPathSegment
                            ) {
                                DLM = true
                            }
                        }
                        if (DLM) {
                            return IntentDeepLink(
                                MainActivity.intentCatalog(context, parentSonyScreen, option, link.lastPathSegment, link)
                            )
                        } else {
                            return IntentDeepLink(SonyWebViewActivity.intent(context, parentSonyScreen, link.toString()))
                        }
                    }
                else{
                    return null
                }
        }
    }

    /**
     * A path matches a landing page if it contains one of LANDING_PAGES_PATHS anywhere, ignoring
     * case, so "/US/Campaign/spring" matches "campaign". When nothing matches, firstOrNull gives
     * null, the let block is skipped and the method returns null.
     */
    private fun createLandingPageDeepLink(uri: Uri, parentSonyScreen: SonyScreen): DeepLink? {
        return LANDING_PAGES_PATHS.firstOrNull { landingPagePath ->
            uri.path?.contains(landingPagePath, true) ?: false
        }?.let {
            // Two flag parameters are appended to the existing query before the URL goes to the
            // web view; any parameters already in the link are kept.
            val modifiedUri = uri.buildUpon()
                .appendQueryParameter("isAppView", "true")
                .appendQueryParameter("expandOnMobile", "true")
                .build()
                .toString()

            return IntentDeepLink(
                MainActivity.intent(context),
                SonyWebViewActivity.intent(context, parentSonyScreen, modifiedUri)
            )
        }
    }

    /**
     * The id must parse as an Int: "id=42" opens pass 42, while a missing or non-numeric id such
     * as "id=abc" gives EmptyDeepLink. This method is reached only from the "pass_details" keyword
     * and never returns null.
     */
    private fun createPassDetailsDeepLink(uri: Uri, parentSonyScreen: SonyScreen): DeepLink {
        val passId = uri.getQueryParameter(PASS_ID_PARAM)?.toIntOrNull()

        if (passId != null) {
            return IntentDeepLink(
                MainActivity.intent(context),
                PassDetailsPreloadActivity.intent(context, passId, parentSonyScreen)
            )
        }

        return EmptyDeepLink
    }

    /**
     * Both a cgid query parameter and a last path segment are required. For
     * ".../tv-123.html?cgid=tv" the product id is "tv-123"; the segment keeps its original case
     * here.
     */
    private fun createProductDetailsDeepLink(uri: Uri, parentSonyScreen: SonyScreen): DeepLink? {
        val cgid = uri.getQueryParameter(CGID_PRODUCT_PARAM)
        val productId = uri.lastPathSegment?.removeSuffix(".html")

        if (cgid != null && productId != null) {
            val screen = context.getString(parentSonyScreen.nameResId)
            return IntentDeepLink(
                MainActivity.intent(context),
                ProductDetailsPreloadActivity.intent(
                    context,
                    cgid,
                    productId,
                    screen
                )
            )
        }

        return null
    }

    /**
     * Hosts are compared without regard to case. They match a listed domain exactly or as a
     * subdomain: for a listed domain "d.example", both "d.example" and "shop.d.example" match, but
     * "xd.example" does not, because of the leading dot in the suffix test.
     */
    private fun createSonyPageDeepLink(uri: Uri, parentScreen: SonyScreen): DeepLink? {
        return SONY_PAGES_PATHS.firstOrNull { domainPath ->
            uri.host?.let { host ->
                host.equals(domainPath, true) || host.endsWith(".$domainPath", true)
            } ?: false
        }?.let {
            // This return leaves the whole method from inside the let block, so the web view opens
            // with the unmodified URL.
            return IntentDeepLink(
                SonyWebViewActivity.intent(
                    context,
                    parentScreen,
                    uri.toString()
                )
            )
        }
    }

    /**
     * PASS_ID_PARAM is public and may be used outside this class, while the other keys and both
     * lists stay private to the factory.
     */
    companion object {
        const val PASS_ID_PARAM = "id"
        private const val PRODUCT_ID_PARAM = "productID"
        private const val CGID_PRODUCT_PARAM = "cgid"
        /**
         * These entries are matched as substrings of the URL path, not of the host.
         */
        private val LANDING_PAGES_PATHS = listOf("creditcardoffers",
            "ccaquisition",
            "campaign")

        /**
         * These entries are matched against the URL host by createSonyPageDeepLink, as whole
         * domains or parent domains.
         */
        private val SONY_PAGES_PATHS = listOf("www.loyalty.example",
        "www.brand.example",
        "dev01-na01-store.example",
        "development.loyalty.example",
        "pub.member.example")
    }
}
