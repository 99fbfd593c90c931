/*
 * Tests the points activity screen against a new RewardsServer for each test. Setup signs in on
 * the login screen, adds an order redemption to the member's activity, and opens PointsActivity
 * once its rows have loaded. The tests read rows from the adapter. They check that an order row
 * opens the orders web page at its number, that the expiry day is shown as sent when the device
 * zone is west of UTC, and that a type filter leaves only matching rows.
 */
package com.galroza.rewardsapp.ui.pointsactivity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.pointsactivity.adapters.PointsActivityAdapter
import com.galroza.rewardsapp.ui.pointsactivity.filter.PointsActivityFilters
import com.galroza.rewardsapp.ui.pointsactivity.filter.ViewAll
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.uimodels.pointsactivity.PointTypeUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PointsActivityTest {

    private lateinit var server: RewardsServer
    private lateinit var activity: PointsActivity

    /**
     * Read from the current adapter on each use; items may be null before the first load, and
     * orEmpty turns that into an empty list.
     */
    private val rows get() = (activity.findViewById<RecyclerView>(R.id.pointsActivityRecycler).adapter as PointsActivityAdapter).items.orEmpty()

    @Before
    fun openPointsActivity() {
        server = AppHarness.startServer()
        // Signs in on the login screen itself; the launcher's own path is the splash screen's test.
        val login = AppHarness.start(Intent(RuntimeEnvironment.getApplication(), LoginWebViewActivity::class.java))
        AppHarness.signIn(login, server.members[0].email, server.members[0].password)
        AppHarness.nextScreen(login)
        // An order redemption: its details carry the order number.
        server.state.credit(server.state.memberByEmail(server.members[0].email)!!, -500.0, "Order", "redeem", "SRO_1001")
        activity = AppHarness.start(PointsActivity.intent(RuntimeEnvironment.getApplication(), SonyScreen.DASHBOARD)) as PointsActivity
        // Rows come from the server after the screen starts, so setup waits until there is at
        // least one.
        AppHarness.idleUntil { rows.isNotEmpty() }
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun orderRowOpensTheOrdersPageAtItsNumber() {
        val member = server.state.memberByEmail(server.members[0].email)!!
        // Every activity entry on the server, including the one added in setup, must appear as a
        // row.
        assertEquals(member.getAsJsonArray("activity").size(), rows.size)

        // Finds the added redemption by its redeem type instead of relying on a fixed position.
        val position = rows.indexOfFirst { it.redeemType == PointsActivityUIModel.RedeemType.ORDER }
        activity.presenter.onDetailsTextClick(position)

        // The web screen may start only after other work finishes, so the test waits for it.
        AppHarness.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SonyWebViewActivity::class.java.name, next.component!!.className)
        // The expected URL is the host, then /web/orders, then the row's details as the fragment,
        // for example .../web/orders#SRO_1001 for the redemption added in setup.
        assertEquals("${server.host}/web/orders#${rows[position].details}", next.getStringExtra("url"))
    }

    @Test
    fun theExpiryDayIsShownAsSentWestOfUtc() {
        val zone = TimeZone.getDefault()
        // New York is behind UTC, so a date shifted from UTC to local time would move to the day
        // before; the screen must still show the day as sent.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // A new screen is built after the zone change so that its formatting uses the new
            // default.
            val screen = AppHarness.start(PointsActivity.intent(RuntimeEnvironment.getApplication(), SonyScreen.DASHBOARD)) as PointsActivity
            val expiry = screen.findViewById<TextView>(R.id.expiryDateText)
            AppHarness.idleUntil { expiry.text.isNotEmpty() }
            // the member's points expire on 2027-06-30
            assertEquals("06.30.27", expiry.text.toString())
        } finally {
            // The default zone is JVM-wide, so it is restored in finally; otherwise later tests
            // would format in New York time.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun typeFilterKeepsOnlyThatType() {
        // Calls the screen's apply callback directly, as the filter dialog would, with the redeem
        // type and ViewAll.
        activity.onApplyFilter(PointsActivityFilters(PointTypeUIModel("Redemptions", "redeem"), ViewAll))

        // Exactly two rows must remain, and both must be of type redeem.
        AppHarness.idleUntil { rows.size == 2 }
        assertEquals(listOf("redeem", "redeem"), rows.map { it.eventType })
    }
}
