package com.galroza.rewardsapp.ui.splash

import android.net.Uri
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.json.JSONObject

/**
 * Every step of the start-up runs once; a recreated splash screen does not replay a route.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SplashView : MvpView {

    /**
     * The view either shows the upgrade dialog or asks for the news feed.
     */
    fun compareVersion(minVersion: Int)

    fun checkDeepLink()

    fun initBranch()

    fun showMainScreen()

    /**
     * An empty deepLink means there is no link to open after login.
     */
    fun showLogin(deepLink: String)

    fun startWebDeepLink(uri: Uri)

    fun startBranchDeepLink(params: JSONObject)

    fun startBranchDeepLinkWithFilter(uri: Uri)

    fun showLoginAndDeferLink(uri: Uri)

    fun showLoginAndDeferLink(params: JSONObject)
}
