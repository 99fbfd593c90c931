/*
 * Checks that the account list screen's toolbar shows the signed-in member's remaining points, the
 * cart count and the unread inbox count. setUp starts a SignedInServer, puts two units of E101 in
 * a new basket on the server's state and adds one inbox message through the Marketing Cloud SDK.
 * The test then builds AccountListActivity, initialises its toolbar for ACCOUNT and waits until
 * all three texts match before it checks the cart button and the chip colour. tearDown stops the
 * server after each test.
 */
package com.galroza.rewardsapp.ui.views.toolbar

import android.view.View
import android.widget.TextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.sfmc.SFMCProvider
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.account.AccountListActivity
import com.galroza.rewardsapp.ui.account.SignedInServer
import com.galroza.rewardsapp.ui.account.SignedInServer.Companion.waitFor
import com.google.gson.JsonObject
import com.miredor.chiptextview.ChipTextView
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SonyToolbarPresenterTest {

    private val signedIn = SignedInServer()

    @Before
    fun setUp() {
        signedIn.start()
        val state = signedIn.server.state
        // createBasket answers with a JSON object, and its basket_id names the basket that the
        // next call fills.
        val basketId = state.createBasket(signedIn.member).get("basket_id").asString
        // Two of a 9,000-point item: 18,000 of the member's 50,000 points.
        state.addToBasket(signedIn.member, basketId, JsonObject().apply {
            addProperty("product_id", "E101")
            addProperty("quantity", 2)
        })
        // Waits at most 10 seconds for the SDK instance, so the message is in the inbox before the
        // activity exists; a new message is unread, which gives the expected unread count of 1.
        SFMCProvider.sdk.timeout(10, TimeUnit.SECONDS).blockingGet().inboxMessageManager
            .addMessage(InboxMessage("m1", "Hello", "Hello", "https://rewards.example/m1"))
    }

    @After
    fun tearDown() = signedIn.stop()

    @Test
    fun showsPointsCartCountAndUnreadCount() {
        // setup() drives the activity through create, start and resume before the toolbar is
        // initialised.
        val activity = Robolectric.buildActivity(AccountListActivity::class.java).setup().get()
        // The account list asks for points and cart only; the default toolbar adds notifications.
        activity.toolbar.initToolbar(activity.mvpDelegate, SonyScreen.ACCOUNT)
        val points = activity.toolbar.findViewById<TextView>(R.id.pointsText)
        val cart = activity.toolbar.findViewById<ChipTextView>(R.id.itemsNumText)
        val unread = activity.toolbar.findViewById<ChipTextView>(R.id.notificationsNumText)
        // Points 50,000 − 18,000 = 32,000, checked only by its leading "32" so the number's
        // formatting doesn't matter. The single basket line of quantity 2 must read "2". waitFor
        // is needed because these values arrive after setup returns.
        waitFor { points.text.startsWith("32") && cart.text == "2" && unread.text == "1" }
        // The cart button must be visible because the ACCOUNT screen asks for the cart.
        assertEquals(View.VISIBLE, activity.toolbar.findViewById<View>(R.id.cartButton).visibility)
        // the chips take the theme's chip style through the chip library's own attribute ids
        assertEquals(activity.getColor(R.color.sony_blue), cart.chipBackgroundColor)
    }
}
