/*
 * Drives the deals-and-steals screen through Robolectric against a signed-in server that is
 * started before each test and stopped after it. The test builds the activity and waits until the
 * first list row shows the presenter's deal of the day. It then checks the reveal overlay and
 * reads the product passed to each started activity to confirm which product a tap opens. Order
 * matters here: the deal title must be bound before the overlay is looked up, and each
 * openedProductId call consumes the next started intent.
 */
package com.galroza.rewardsapp.ui.dealssteals

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.account.SignedInServer
import com.galroza.rewardsapp.ui.account.SignedInServer.Companion.waitFor
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DealsStealsActivityTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own SignedInServer,
     * started in setUp and stopped in tearDown.
     */
    private val signedIn = SignedInServer()

    @Before
    fun setUp() {
        signedIn.start()
    }

    @After
    fun tearDown() = signedIn.stop()

    @Test
    fun theDealOfTheDayIsHiddenUntilRevealedAndATappedDealOpensItsDetails() {
        val intent = DealsStealsActivity.intent(RuntimeEnvironment.getApplication(), SonyScreen.HOME)
        val activity = Robolectric.buildActivity(DealsStealsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.dealsAndStealsRecycler)
        // Looked up again on every call because the row's view holder may not exist yet or may be
        // rebound; it returns null until position 0 is laid out.
        fun dayDeal() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.dayDeal)
        // Done only when the presenter has a deal and the row's title shows its name, so the
        // overlay and button found below belong to that bound deal.
        waitFor {
            val name = activity.presenter.dealOfTheDay?.name
            name != null && dayDeal()?.findViewById<TextView>(R.id.title)?.text?.toString() == name
        }

        val overlay = dayDeal()!!.findViewById<View>(R.id.tapToRevealOverlay)
        assertEquals(View.VISIBLE, overlay.visibility)

        // Revealing hides the overlay as INVISIBLE rather than GONE, which the assertion below
        // depends on.
        dayDeal()!!.findViewById<View>(R.id.revealButton).performClick()
        assertEquals(View.INVISIBLE, overlay.visibility)

        // Takes the next intent Robolectric recorded for the activity and reads its "product"
        // parcelable; each call consumes one intent, and the !! fails the test if none was started
        // or the extra is missing.
        fun openedProductId() = shadowOf(activity).nextStartedActivity.getParcelableExtra<ProductPreviewUIModel>("product")!!.id
        dayDeal()!!.performClick()
        assertEquals(activity.presenter.dealOfTheDay!!.id, openedProductId())
        // The first reverse auction follows the two top deals and its section's header.
        list.scrollToPosition(3)
        // A holder for position 3 exists only after the scroll has been laid out, so this waits
        // before clicking it.
        waitFor { list.findViewHolderForAdapterPosition(3) != null }
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // The expected id is the first entry of the server's deals.reverse_auction array, read as
        // a string.
        assertEquals(signedIn.server.state.data.getAsJsonObject("deals").getAsJsonArray("reverse_auction")[0].asString, openedProductId())
    }
}
