/*
 * Describes an app screen for both Adobe and DMP tracking, built from a parent name and optional
 * subsection names. The constructor derives every path form once: a slash URL, a '>' hierarchy, a
 * ':' Adobe screen name and numbered subsection keys. It then injects account preferences. The
 * Adobe builder adds the page fields and, when an email is stored, hashed account data and points.
 * The DMP builder emits only the page fields.
 */
package com.galroza.rewardsapp.business.analytics.states

import android.os.Bundle
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.extensions.common.toHexString
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.utils.md5
import java.io.IOException
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import kotlin.math.roundToInt

class PageState(
    private val prevState: String,
    parent: String,
    vararg sections: String
) : DmpState, AdobeState {

    /**
     * Set by App.modelsComponent.inject at the end of init; as a lateinit, reading it before that
     * throws.
     */
    @Inject
    lateinit var accountPrefs: AccountPreferences

    private val dmpStateName: String
    private val section: String
    private val hierarchy: String
    private val stateUrl: String
    private val subsections: List<Pair<String, String>>

    override val dmpScreenName: String
    override val adobeScreenName: String

    init {
        dmpStateName = parent
        section = parent
        dmpScreenName = parent
        // Example: parent "Rewards" with sections "Offers" and "Detail" gives
        // app/Rewards/Offers/Detail here, app>Rewards>Offers>Detail for hierarchy and
        // app:Rewards:Offers:Detail for adobeScreenName. With no sections, each is just app plus
        // the parent.
        stateUrl = listOf("app", parent, *sections).joinToString(separator = "/")
        hierarchy = listOf("app", parent, *sections).joinToString(separator = ">")
        // Each section becomes "subSection<n>" (1-based) paired with its name
        subsections = sections.mapIndexed { index, str -> "subSection${index + 1}" to str }
        adobeScreenName = listOf("app", parent, *sections).joinToString(separator = ":")
        // Must succeed before createAdobeAttributes runs, because addUserDataIfExists reads
        // accountPrefs.
        App.modelsComponent.inject(this)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    private fun addUserDataIfExists(params: Bundle) {
        // A non-empty stored email is the only test for a signed-in user; customerNo is then read
        // and hashed without a check of its own.
        if (accountPrefs.customerEmail.isNotEmpty()) {
            params.putString("user.account.customerID", accountPrefs.customerNo.toLowerCase())
            params.putBoolean("user.account.loggedInStatus", true)
            params.putString("user.account.loginOrRegisterType", "rewards")
            params.putString("user.account.emailHash", md5(accountPrefs.customerEmail).toHexString())
            params.putString("user.account.accountHash", md5(accountPrefs.customerNo).toHexString())
            params.putBoolean("user.account.loggedInStatus", true)
            addUserPoints(params)
        } else {
            params.putBoolean("user.account.loggedInStatus", false)
        }
    }

    private fun addUserPoints(params: Bundle) {
        // Points are added only when the preference holds a value, rounded to the nearest integer,
        // e.g. 12.6 becomes 13.
        if (accountPrefs.containsPoints()) {
            params.putInt("user.account.currentPoints", accountPrefs.points.roundToInt())
        }
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun createAdobeAttributes(): Bundle {
        return Bundle().apply {
            // Every Adobe value is lower-cased on output, so "app:Rewards" is sent as
            // "app:rewards" while adobeScreenName itself keeps its case.
            putString("page.info.stateName", adobeScreenName.toLowerCase())
            putString("page.category.channel", "app")
            putString("page.category.section", section.toLowerCase())
            putString("page.category.hierarchy", hierarchy.toLowerCase())
            putString("page.info.stateURL", stateUrl.toLowerCase())
            putString("page.info.previousStateName", prevState.toLowerCase())
            // Each pair becomes a key such as page.category.subSection1, with the section name
            // lower-cased as its value.
            subsections.forEach {
                putString("page.category." + it.first, it.second.toLowerCase())
            }
            // Runs after the page fields and can throw from md5, which is why this method declares
            // the hashing exceptions.
            addUserDataIfExists(this)
        }
    }

    override fun createDmpAttributes(): Bundle {
        return Bundle().apply {
            // dmpStateName and section both hold parent, so the DMP bundle carries it under two
            // keys; subsections use bare keys such as subSection2.
            putString("dmpStateName", dmpStateName.toLowerCase())
            putString("section", section.toLowerCase())
            putString("stateUrl", stateUrl.toLowerCase())
            subsections.forEach {
                putString(it.first, it.second.toLowerCase())
            }
        }
    }
}
