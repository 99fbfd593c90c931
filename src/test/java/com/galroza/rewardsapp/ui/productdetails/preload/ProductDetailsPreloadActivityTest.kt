/*
 * Checks, under Robolectric, that the preload screen started from its intent with three strings
 * fetches product P201 from the server that SignedInServer runs, then opens the product details
 * screen with that product and finishes itself. The server is started before each test and stopped
 * after it. The test polls with waitFor until a started activity appears, then reads that intent's
 * target class and its parcelable product extra.
 */
package com.galroza.rewardsapp.ui.productdetails.preload

import com.galroza.rewardsapp.ui.account.SignedInServer
import com.galroza.rewardsapp.ui.account.SignedInServer.Companion.waitFor
import com.galroza.rewardsapp.ui.productdetails.ProductDetailsActivity
import com.galroza.rewardsapp.uimodels.product.ExtendedProductInfoUIModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductDetailsPreloadActivityTest {

    private val signedIn = SignedInServer()

    @Before
    fun setUp() {
        signedIn.start()
    }

    @After
    fun tearDown() = signedIn.stop()

    @Test
    fun loadsTheProductThenOpensItsDetails() {
        val activity = Robolectric.buildActivity(
            ProductDetailsPreloadActivity::class.java,
            ProductDetailsPreloadActivity.intent(RuntimeEnvironment.getApplication(), "playstation", "P201", "Console Headset")
        ).setup().get()
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity on the
        // next line can still take it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("P201", started.getParcelableExtra<ExtendedProductInfoUIModel>("product_details")!!.product.id)
        assertTrue(activity.isFinishing)
    }
}
