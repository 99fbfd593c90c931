package com.galroza.rewardsapp.ui.dealssteals

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.account.SignedInServer
import com.galroza.rewardsapp.ui.account.SignedInServer.Companion.waitFor
import com.galroza.rewardsapp.ui.deeplinks.WebViewRedirectsHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DealsStealsActivityTest {

    private val signedIn = SignedInServer()

    @Before
    fun setUp() {
        signedIn.start()
    }

    @After
    fun tearDown() = signedIn.stop()

    @Test
    fun dealsLinkOpensTheScreenWhereTheDealOfTheDayIsHiddenUntilRevealed() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(WebViewRedirectsHandler().handle(page, Uri.parse("https://www.loyalty.example/deals-and-steals")))
        val activity = Robolectric.buildActivity(DealsStealsActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.dealsAndStealsRecycler)
        fun dayDeal() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.dayDeal)
        waitFor {
            val name = activity.presenter.dealOfTheDay?.name
            name != null && dayDeal()?.findViewById<TextView>(R.id.title)?.text?.toString() == name
        }

        val overlay = dayDeal()!!.findViewById<View>(R.id.tapToRevealOverlay)
        assertEquals(View.VISIBLE, overlay.visibility)

        dayDeal()!!.findViewById<View>(R.id.revealButton).performClick()
        assertEquals(View.INVISIBLE, overlay.visibility)
    }
}
