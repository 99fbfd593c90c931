/*
 * Routes content-card links and product links to in-app screens, web views, the YouTube player or
 * an external browser. openCardScreen sends cards with a YouTube id to the player and all others
 * to handleCardLink, which chooses a path by URI host. Hosts in AppConsts.SONY_DOMAINS go through
 * webLinksFactory, the app-link host goes through branchLinksFactory, a link with no host opens
 * AppErrorActivity, and any other host opens a web view or the chooser. Both factories are built
 * lazily on first use and share context and parentSonyScreen. startDeepLink opens
 * SonyWebViewActivity when a factory yields EmptyDeepLink, and records analytics events for
 * matching paths.
 */
package com.galroza.rewardsapp.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.link.AdobeLinkEvent
import com.galroza.rewardsapp.business.analytics.events.link.LinkCategory
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.apperror.AppErrorActivity
import com.galroza.rewardsapp.ui.deeplinks.DeepLink
import com.galroza.rewardsapp.ui.deeplinks.EmptyDeepLink
import com.galroza.rewardsapp.ui.deeplinks.MapDeepLinkFactory
import com.galroza.rewardsapp.ui.deeplinks.mappers.BranchUriExtractor
import com.galroza.rewardsapp.ui.deeplinks.web.WebDeepLinksFactory
import com.galroza.rewardsapp.ui.productdetails.preload.ProductDetailsPreloadActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.webview.WebViewActivity
import com.galroza.rewardsapp.ui.youtube.YouTubeActivity
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.toYouTubeVideoInfo

/**
 * context is used both to build every intent and to start it, and parentSonyScreen is passed to
 * each deep link factory and screen as the origin.
 */
class InternalLinksHandler(
        private val context: Context,
        private val parentSonyScreen: SonyScreen
) {

    private val webLinksFactory: WebDeepLinksFactory by lazy { WebDeepLinksFactory(context) }
    /**
     * Reuses the same lazily built webLinksFactory instance, so creating this factory also creates
     * the web one.
     */
    private val branchLinksFactory: MapDeepLinkFactory<Uri, Uri> by lazy {
        MapDeepLinkFactory(BranchUriExtractor(), webLinksFactory)
    }
    /**
     * Last path segments whose matched deep links are tracked as LinkCategory.LINK events in
     * startDeepLink. Matching is exact and case-sensitive: a link ending in /refer matches, but
     * /Refer or /refer.html does not.
     */
    private val linkListWebView = listOf("Account-Show","reverseauction-main","power-sale",
            "Account-Profile","Account-Preferences","Order-History","ShowStopper-Main","ultimate-rewards",
            "ShowStopper-Details","Deals-DOW","Deals-DOD","Deals-Main","insider-specials","deals-and-steals",
            "account-refer","refer","sweepstakes")

    /**
     * A non-blank youtubeId takes priority over card.link, so a card that has both opens the
     * player.
     */
    fun openCardScreen(card: CardUIModel) = when {
        !card.youtubeId.isNullOrBlank() -> openYouTubeActivity(card)
        else -> handleCardLink(card)
    }

    fun handleProductLink(link: String) {
        // The cgid query value and the last path segment without ".html" are both required; if
        // either is missing, nothing is started.
        val lastCgid = Uri.parse(link).getQueryParameter("cgid")
        // For a link to /path/abc123.html?cgid=tv, pid is abc123 and lastCgid is tv. A segment
        // without .html is kept whole, and a link with no path gives a null pid.
        val pid = Uri.parse(link).lastPathSegment?.removeSuffix(".html")

        val intent = if (lastCgid != null && pid != null) {
            // The origin label is fixed to Home whatever parentSonyScreen is.
            ProductDetailsPreloadActivity.intent(context, lastCgid, pid, "Home")
        } else null

        intent?.let { context.startActivity(it) }
    }

    private fun handleCardLink(card: CardUIModel) {
        val uri = card.link.toUri()
        when {
            (uri.host ?: "") in AppConsts.SONY_DOMAINS && uri.lastPathSegment != "MAAccountLink-maLandingMobile" -> {
                val deepLink = webLinksFactory.create(uri, parentSonyScreen)
                startDeepLink(card, deepLink)
            }

            uri.host == "galroza.app.link" -> {
                val deepLink = branchLinksFactory.create(uri, parentSonyScreen)
                startDeepLink(card, deepLink)
            }
            // Reached for links without a host, such as a relative path; they show the error
            // screen and are not tracked.
            uri.host == null-> {
                context.startActivity(Intent(context, AppErrorActivity::class.java))
            }
            else -> {
               // The account landing page opens inside WebViewActivity even when its host is not
               // in the domain list; any other foreign link leaves the app.
               if(uri.lastPathSegment == "MAAccountLink-maLandingMobile"){
                   WebViewActivity.start(context,card.link,true)

               }else{
                   openExternalBrowser(uri)
               }
                // Both outcomes of this branch are tracked as LinkCategory.EXTERNAL, after the
                // screen has been started.
                Tracker.trackAdobeEvent(AdobeLinkEvent(card.link, card.title, LinkCategory.EXTERNAL))
            }
        }

    }

    private fun newUrlMethod(link: String) : String{
        val userChunks = link.split("?")
        val escapedUri = Uri.parse(link)
        //get our cgid back
        val cgidParam = escapedUri.getQueryParameter("cgid")

        val cgidChunks = cgidParam?.split("-")
        //grab the cgid name
        val accountType = cgidChunks?.get(0) ?: "electronics"
        val newLink = "${userChunks[0]}?cgid=$accountType"
        return  newLink
    }

    /**
     * Wraps the view intent in a chooser titled by R.string.app_chooser_title, so the user picks
     * which app handles the link.
     */
    private fun openExternalBrowser(link: Uri) {
        val selectorIntent = Intent(Intent.ACTION_VIEW)
        selectorIntent.data = link
        val chooser = Intent.createChooser(selectorIntent, context.getString(R.string.app_chooser_title))
        context.startActivity(chooser)
    }

    private fun openYouTubeActivity(card: CardUIModel) {
        val videoInfo = card.toYouTubeVideoInfo()
        val intent = videoInfo?.let { YouTubeActivity.intent(context, it, parentSonyScreen) }
        context.startActivity(intent)
    }

    /**
     * EmptyDeepLink means the factory found no in-app match, so the link opens in
     * SonyWebViewActivity and is always tracked. A matched link is tracked only when its last
     * segment is in linkListWebView. Exceptions are caught and printed, so a failing link leaves
     * the user on the current screen.
     */
    private fun startDeepLink(card: CardUIModel, deepLink: DeepLink){
        try {
            if (deepLink is EmptyDeepLink) {
                context.startActivity(SonyWebViewActivity.intent(context, parentSonyScreen, card.link))
                Tracker.trackAdobeEvent(AdobeLinkEvent(card.link, card.title, LinkCategory.LINK))
            } else {
                val linkData = card.link.toUri()
                if(linkListWebView.contains(linkData.lastPathSegment)){
                    Tracker.trackAdobeEvent(AdobeLinkEvent(card.link, card.title, LinkCategory.LINK))
                }
                deepLink.start(context)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    private fun startDeepLink(link: String, deepLink: DeepLink){
        val linkData = link.toUri()
        if(linkListWebView.contains(linkData.lastPathSegment)){
            Tracker.trackAdobeEvent(AdobeLinkEvent(link,"title", LinkCategory.LINK))
        }
        deepLink.start(context)

    }

}
