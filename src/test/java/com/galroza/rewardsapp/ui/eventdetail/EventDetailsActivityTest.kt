/*
 * Exercises the event details screen against a signed-in server. It loads event 9001 with three
 * seat rows, narrows them by ticket count, puts a seat into the basket and opens checkout in the
 * web view activity. The first test also calls the presenter's basket model directly to show that
 * the server refuses a quantity above a row's per-order limit. A second test drives filterSeats on
 * a fixed seat list to pin down its section, row and ticket-count rules.
 */
package com.galroza.rewardsapp.ui.eventdetail

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.basket.AddToBasketApiException
import com.galroza.rewardsapp.ui.account.SignedInServer
import com.galroza.rewardsapp.ui.account.SignedInServer.Companion.waitFor
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.uimodels.eventdetail.SeatData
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
class EventDetailsActivityTest {

    private val signedIn = SignedInServer()

    @Before
    fun setUp() {
        signedIn.start()
    }

    @After
    fun tearDown() = signedIn.stop()

    @Test
    fun picksTicketsAndSeatThenOpensCheckout() {
        val activity = Robolectric.buildActivity(
            EventDetailsActivity::class.java,
            EventDetailsActivity.intent(RuntimeEnvironment.getApplication(), "9001", "Events", null, null)
        ).setup().get()
        val seats = activity.findViewById<RecyclerView>(R.id.eventSeatRecycler)
        // The seat list is read only once all three rows for the event have arrived.
        waitFor { seats.adapter!!.itemCount == 3 }
        assertEquals("Symphony Under the Stars", activity.findViewById<android.widget.TextView>(R.id.titleEventText).text.toString())

        // Five tickets: the floor seats (4 left) drop out.
        activity.findViewById<Spinner>(R.id.ticketsSpinner).setSelection(5)
        // Two rows remain after the selection: the ones with at least five tickets free.
        waitFor { seats.adapter!!.itemCount == 2 }
        // RecyclerView creates view holders only after measure and layout, so without this
        // findViewHolderForAdapterPosition(0) would return null.
        layOut(seats)

        seats.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.eventSeatLayout).performClick()
        activity.findViewById<View>(R.id.buyProductButton).performClick()
        // Checkout starts only after the basket call returns, so the test waits for a recorded
        // intent before reading it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SonyWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The server's member record shows what the tap added: the first basket line is the
        // remaining first row, 9001-B, with quantity five.
        val line = signedIn.member.getAsJsonObject("basket").getAsJsonArray("product_items")[0].asJsonObject
        assertEquals("9001-B", line.get("product_id").asString)
        assertEquals(5, line.get("quantity").asInt)

        // A seat's tickets are limited per order: the floor row allows 4.
        activity.presenter.basketModel.addToBasket("9001-A", 5).test().await()
            .assertError { it is AddToBasketApiException && it.errorCode == "PURCHASE_LIMIT_EXCEEDED" }
    }

    /**
     * Gives the view a fixed 1080 by 1920 pixel size with EXACTLY specs, so its children can be
     * laid out without a window.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun seatsKeepEnoughTicketsInTheChosenSectionAndRow() {
        val seats = listOf(
            SeatData(section = "Floor", row = "A", ticketAvailable = 4),
            SeatData(section = "Floor", row = "B", ticketAvailable = 6),
            SeatData(section = "Upper", row = "A", ticketAvailable = 8)
        )
        // Traced: with 5 tickets and an empty section and row, Floor A (4) drops out while Floor B
        // (6) and Upper A (8) stay, giving 2; an empty string acts as no filter.
        assertEquals(2, filterSeats(seats, 5, "", "").size)
        assertEquals(listOf(seats[1]), filterSeats(seats, 5, "Floor", ""))
        // Section and row narrow the list together, and one ticket fits within Floor A's four.
        assertEquals(listOf(seats[0]), filterSeats(seats, 1, "Floor", "A"))
        // Nine is more than every row has free, so nothing remains.
        assertEquals(0, filterSeats(seats, 9, "", "").size)
    }
}
