/*
 * Robolectric tests of WishListActivity against a SignedInServer whose member gets a wish list
 * with products E101 and E103 before each test. Each test opens the activity, uses waitFor until
 * the RecyclerView shows the expected rows, then clicks row controls. It then checks both the
 * screen (row count, started activity, dialog text, empty view) and the product ids stored in the
 * member's wishlist.
 */
package com.galroza.rewardsapp.ui.wishlist

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.account.SignedInServer
import com.galroza.rewardsapp.ui.account.SignedInServer.Companion.waitFor
import com.galroza.rewardsapp.utils.dialogs.RemoveItemDialogFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WishListActivityTest {

    private val signedIn = SignedInServer()

    /**
     * Gives the product ids of the member's wishlist in stored order. The JSON is read again on
     * each call, so an assertion made after an action sees that action's result.
     */
    private fun wishedProducts() =
        signedIn.member.getAsJsonObject("wishlist").getAsJsonArray("products").map { it.asJsonObject.get("product_id").asString }

    @Before
    fun setUp() {
        signedIn.start()
        val state = signedIn.server.state
        // The id that comes back for the new list is needed to add products to it.
        val listId = state.createWishlist(signedIn.member).get("id").asString
        // 9,000 points is within the member's 50,000, 60,000 is not.
        listOf("E101", "E103").forEach { id ->
            state.addToWishlist(signedIn.member, listId, JsonObject().apply { addProperty("product_id", id) })
        }
    }

    @After
    fun tearDown() = signedIn.stop()

    /**
     * setup() takes the activity through create, start and resume, so its views exist when the
     * test looks them up.
     */
    private fun openWishList() = Robolectric.buildActivity(
        WishListActivity::class.java,
        WishListActivity.intent(RuntimeEnvironment.getApplication(), SonyScreen.DASHBOARD)
    ).setup().get()

    @Test
    fun redeemsOneItemAndRemovesTheOther() {
        val activity = openWishList()
        val list = activity.findViewById<RecyclerView>(R.id.wishlistRecycler)
        // Waits until both rows are in the adapter and row 0 is bound, so its view holder can be
        // clicked.
        waitFor { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }

        // Redeem: the basket gets the item, the wish list loses it and the web cart opens.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.actionText).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent that peekNextStartedActivity only looked at.
        assertEquals(WebViewScreen.CART, shadowOf(activity).nextStartedActivity.getSerializableExtra("screen"))
        assertEquals(listOf("E103"), wishedProducts())
        assertEquals(1, list.adapter!!.itemCount)

        // Remove, confirmed in the dialog.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.removeItemButton).performClick()
        // Running the main looper lets the dialog fragment attach, so the lookup below finds it;
        // single() throws if none or more than one is present.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RemoveItemDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.removeButton).performClick()
        // Passes only once the stored wishlist is empty and the empty view is visible.
        waitFor { wishedProducts().isEmpty() && activity.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
    }

    @Test
    fun cashInfoShowsTheItemAndThePointsItLacks() {
        val activity = openWishList()
        val list = activity.findViewById<RecyclerView>(R.id.wishlistRecycler)
        waitFor { list.adapter!!.itemCount == 2 }
        // Row 1 may not be laid out yet; scrolling to it and idling the looper make its view
        // holder available.
        list.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()

        // The camera's 60,000 points are more than the member's balance.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.getItWithCashLabel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Title and message come from the camera in the second row, and the message is expected as
        // a comma-grouped number followed by " pts".
        assertEquals("4K Action Camera", dialog.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals("9,950 pts", dialog.findViewById<TextView>(R.id.messageText).text.toString())
    }
}
