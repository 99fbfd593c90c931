/*
 * Starts AccountListActivity through its intent factory with an action, for a member that
 * SignedInServer signs in before each test and stops after. The action runs while the screen
 * starts, so the activity it launches can be read right after setup. Each test then uses waitFor
 * to let the card section finish loading before checking which rows or messages show.
 */
package com.galroza.rewardsapp.ui.account

import android.view.View
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.ui.account.SignedInServer.Companion.waitFor
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.utils.dialogs.OverlayLoadingDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountListActivityTest {

    private val signedIn = SignedInServer()

    @Before
    fun setUp() {
        signedIn.start()
    }

    @After
    fun tearDown() = signedIn.stop()

    @Test
    fun privacyActionOpensItsPageAndTheCardSectionLoads() {
        val intent = AccountListActivity.intent(RuntimeEnvironment.getApplication(), AccountListActivity.Actions.SHOW_PRIVACY_POLICY)
        val activity = Robolectric.buildActivity(AccountListActivity::class.java, intent).setup().get()

        // The privacy action opens the web view screen at once; which page to show is passed as
        // the serializable extra named screen.
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(SonyWebViewActivity::class.java.name, privacy.component!!.className)
        assertEquals(WebViewScreen.PRIVACY_POLICY, privacy.getSerializableExtra("screen"))

        // The member's card is not a brand card: the link and offers rows show, not the manage row.
        waitFor { activity.findViewById<View>(R.id.cardsSectionLoading).visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linkCreditCardsButton).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.manageCardAccountButton).visibility)

        // Terms and conditions opens the same web view screen with a different screen extra.
        activity.findViewById<View>(R.id.termsAndConditionsButton).performClick()
        assertEquals(WebViewScreen.TERMS_CONDITIONS, shadowOf(activity).nextStartedActivity.getSerializableExtra("screen"))
    }

    @Test
    fun receiptActionWithoutACardSaysSoAndLiftsTheOverlay() {
        // The card number is blanked in the server's member record before the screen starts, so
        // the member has no card when the screen loads.
        signedIn.member.getAsJsonObject("card").addProperty("card_number", "")
        val intent = AccountListActivity.intent(RuntimeEnvironment.getApplication(), AccountListActivity.Actions.OPEN_PCR)
        val activity = Robolectric.buildActivity(AccountListActivity::class.java, intent).setup().get()

        waitFor { activity.findViewById<View>(R.id.cardsSectionLoading).visibility == View.GONE }
        // The overlay shown for the receipt action must be gone again, and a toast must say why
        // the action could not go ahead.
        waitFor { activity.supportFragmentManager.findFragmentByTag(OverlayLoadingDialogFragment.TAG) == null }
        assertEquals(activity.getString(R.string.pcr_is_not_available), ShadowToast.getTextOfLatestToast())
    }
}
