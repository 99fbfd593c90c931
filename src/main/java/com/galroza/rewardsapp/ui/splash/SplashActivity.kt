/*
 * Carries out the start-up route that the presenter chooses. Each SplashView method either checks
 * something and reports back to the presenter, or opens the next screen and finishes.
 * compareVersion either blocks with the upgrade dialog or asks for the news feed. checkDeepLink
 * passes whether the launch came from recents, and initBranch starts a Branch session whose
 * payload goes back to the presenter. Links are resolved through WebDeepLinksFactory; a Branch
 * payload is first read with branchLinkExtractor.
 */
package com.galroza.rewardsapp.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.pm.PackageInfoCompat
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.databinding.ActivityEnterBinding
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseActivity
import com.galroza.rewardsapp.ui.deeplinks.DeepLink
import com.galroza.rewardsapp.ui.deeplinks.EmptyDeepLink
import com.galroza.rewardsapp.ui.deeplinks.MapDeepLinkFactory
import com.galroza.rewardsapp.ui.deeplinks.MapExtractor
import com.galroza.rewardsapp.ui.deeplinks.mappers.BranchJsonExtractor
import com.galroza.rewardsapp.ui.deeplinks.mappers.BranchUriExtractor
import com.galroza.rewardsapp.ui.deeplinks.web.WebDeepLinksFactory
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import io.branch.referral.Branch
import moxy.presenter.InjectPresenter
import org.json.JSONObject

/**
 * The launcher: reads the kill switches, tooltips and minimum version, checks the token through
 * the news feed, then opens a deep link, the main screen or login.
 */
class SplashActivity : BaseActivity(), SplashView {

    @InjectPresenter
    lateinit var presenter: SplashPresenter

    /**
     * Built on first use, once the activity it wraps exists.
     */
    private val webLinksFactory by lazy { WebDeepLinksFactory(this) }

    /**
     * A Branch payload carries its target in the referring link's "$deeplink_path".
     */
    private val branchLinkExtractor = MapExtractor(BranchJsonExtractor(), BranchUriExtractor())

    /**
     * Tests the FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY bit, which Android sets when the activity is
     * started from the recents list.
     */
    private val launchedFromHistory: Boolean
        get() = intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.modelsComponent.inject(this)
        setContentView(ActivityEnterBinding.inflate(layoutInflater).root)
    }

    override fun compareVersion(minVersion: Int) {
        // Compares long version codes. With minVersion 120 and an installed code of 119, the
        // upgrade dialog shows and start-up stops there. At 120 or more, the news feed is
        // requested.
        val versionCode = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
        if (versionCode < minVersion) {
            ForceUpgradeDialogFragment().show(supportFragmentManager, ForceUpgradeDialogFragment.TAG)
        } else {
            presenter.requestNewsFeed()
        }
    }

    override fun checkDeepLink() {
        presenter.checkDeepLink(launchedFromHistory)
    }

    override fun initBranch() {
        // Branch may hand back a null payload, which is replaced by an empty JSONObject so the
        // presenter always gets an object. The launch uri goes both to Branch and to the
        // presenter.
        Branch.sessionBuilder(this)
            .withCallback { params, error ->
                presenter.handleBranchInitialization(intent.data, params ?: JSONObject(), error)
            }
            .withData(intent.data)
            .init()
    }

    override fun showMainScreen() {
        startActivity(MainActivity.intent(this))
        finish()
    }

    /**
     * A non-empty link is opened once the member has signed in.
     */
    override fun showLogin(deepLink: String) {
        // An empty string becomes a null uri, so login opens with no pending link.
        LoginWebViewActivity.start(this, deepLink.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) })
        finish()
    }

    override fun startWebDeepLink(uri: Uri) {
        startDeepLink(webLinksFactory.create(uri, SonyScreen.SPLASH))
    }

    override fun startBranchDeepLink(params: JSONObject) {
        // A new MapDeepLinkFactory is made on each call, pairing branchLinkExtractor with the same
        // web factory.
        startDeepLink(MapDeepLinkFactory(branchLinkExtractor, webLinksFactory).create(params, SonyScreen.SPLASH))
    }

    override fun startBranchDeepLinkWithFilter(uri: Uri) {
        // Follows the same path as startWebDeepLink, because the Branch target already arrives as
        // a Uri.
        startDeepLink(webLinksFactory.create(uri, SonyScreen.SPLASH))
    }

    override fun showLoginAndDeferLink(uri: Uri) {
        LoginWebViewActivity.start(this, uri)
        finish()
    }

    override fun showLoginAndDeferLink(params: JSONObject) {
        showLoginAndDeferLink(branchLinkExtractor.map(params))
    }

    /**
     * A link that matches no screen opens the main screen instead.
     */
    private fun startDeepLink(deepLink: DeepLink) {
        if (deepLink is EmptyDeepLink) {
            showMainScreen()
        } else {
            deepLink.start(this)
            // finish comes after start, so back from the linked screen does not land on the
            // splash.
            finish()
        }
    }
}
