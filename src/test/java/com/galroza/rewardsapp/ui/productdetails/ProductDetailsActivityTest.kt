/*
 * Tests the product details screen against a signed-in server from SignedInServer; before each
 * test, the member gets a basket and a wishlist on the server. One test buys two of a product,
 * then adds it to the wishlist and opens the share-by-mail chooser. The other opens the reviews
 * tab and buys a product whose cart line carries a colour variant. The assertions read the
 * member's JSON on the server, so they use waitFor until the app's requests have arrived.
 */
package com.galroza.rewardsapp.ui.productdetails

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.account.SignedInServer
import com.galroza.rewardsapp.ui.account.SignedInServer.Companion.waitFor
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.google.android.material.tabs.TabLayout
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
class ProductDetailsActivityTest {

    /**
     * One wrapper per test instance; start in setUp and stop in tearDown limit its server to a
     * single test.
     */
    private val signedIn = SignedInServer()

    @Before
    fun setUp() {
        signedIn.start()
        // Created on the member record, where the assertions later read product_items and
        // products.
        signedIn.server.state.createBasket(signedIn.member)
        signedIn.server.state.createWishlist(signedIn.member)
    }

    @After
    fun tearDown() = signedIn.stop()

    @Test
    fun addsTwoToTheCartAndOneToTheWishlist() {
        // The preview holds only what a list would pass on; the screen loads the rest, as the wait
        // for visible content and an enabled buy button shows.
        val preview = ProductPreviewUIModel("M300", "SKU-M300", "Space Saga 4K Blu-ray", null, 2500.0, 2500.0, false, false, "", "movies")
        val activity = Robolectric.buildActivity(
            ProductDetailsActivity::class.java,
            ProductDetailsActivity.intent(RuntimeEnvironment.getApplication(), preview, "movies")
        ).setup().get()
        val buy = activity.findViewById<View>(R.id.buyProductButton)
        // Visible content and an enabled buy button mark the end of loading.
        waitFor { activity.findViewById<View>(R.id.contentRoot).visibility == View.VISIBLE && buy.isEnabled }
        assertEquals("Space Saga 4K Blu-ray", activity.findViewById<TextView>(R.id.titleProductText).text.toString())

        // Position 1 of the quantity spinner stands for a quantity of 2, as the basket assertion
        // below confirms.
        activity.findViewById<Spinner>(R.id.quantitySpinner).setSelection(1)
        // Idling lets the spinner's selection listener run before the click.
        shadowOf(Looper.getMainLooper()).idle()
        buy.performClick()
        waitFor { signedIn.member.getAsJsonObject("basket").getAsJsonArray("product_items").size() == 1 }
        val line = signedIn.member.getAsJsonObject("basket").getAsJsonArray("product_items")[0].asJsonObject
        assertEquals("M300", line.get("product_id").asString)
        assertEquals(2, line.get("quantity").asInt)
        // The redeem ends by dropping the product from the wishlist: add it there only afterwards.
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.buy_product_add_to_cart) }

        activity.findViewById<View>(R.id.addToWishListButton).performClick()
        waitFor { signedIn.member.getAsJsonObject("wishlist").getAsJsonArray("products").size() == 1 }

        activity.findViewById<View>(R.id.mailButton).performClick()
        // The mail button starts a chooser, and the mail intent itself travels as its
        // EXTRA_INTENT.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Space Saga 4K Blu-ray", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun showsTheReviewsAverageAndPutsTheChosenColourInTheCart() {
        val preview = ProductPreviewUIModel("E100", "SKU-E100", "Wireless Noise Cancelling Headphones", null, 40000.0, 35000.0, true, false, "", "electronics")
        val activity = Robolectric.buildActivity(
            ProductDetailsActivity::class.java,
            ProductDetailsActivity.intent(RuntimeEnvironment.getApplication(), preview, "electronics")
        ).setup().get()
        val buy = activity.findViewById<View>(R.id.buyProductButton)
        waitFor { activity.findViewById<View>(R.id.contentRoot).visibility == View.VISIBLE && buy.isEnabled }

        // Selects the tab at index values().size, the one after every CnetTabs tab, which this
        // test treats as the reviews tab.
        activity.findViewById<TabLayout>(R.id.tabsLayout).getTabAt(ProductDetailsActivity.CnetTabs.values().size)!!.select()
        // The rating bar may not exist until the tab is shown, so it is read null-safely; 4.5 is
        // the server's average for E100.
        waitFor { activity.findViewById<RatingBar>(R.id.reviewRating)?.rating == 4.5f }

        buy.performClick()
        waitFor { signedIn.member.getAsJsonObject("basket").getAsJsonArray("product_items").size() == 1 }
        // The basket line carries the colour variant's id, E100-black, not the bare product id
        // E100.
        assertEquals("E100-black", signedIn.member.getAsJsonObject("basket").getAsJsonArray("product_items")[0].asJsonObject.get("product_id").asString)
    }
}
