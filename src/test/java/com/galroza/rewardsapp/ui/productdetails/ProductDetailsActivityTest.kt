package com.galroza.rewardsapp.ui.productdetails

import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.galroza.rewardsapp.R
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
class ProductDetailsActivityTest {

    private val signedIn = SignedInServer()

    @Before
    fun setUp() {
        signedIn.start()
        signedIn.server.state.createBasket(signedIn.member)
        signedIn.server.state.createWishlist(signedIn.member)
    }

    @After
    fun tearDown() = signedIn.stop()

    @Test
    fun addsTwoToTheCartAndOneToTheWishlist() {
        val preview = ProductPreviewUIModel("M300", "SKU-M300", "Space Saga 4K Blu-ray", null, 2500.0, 2500.0, false, false, "", "movies")
        val activity = Robolectric.buildActivity(
            ProductDetailsActivity::class.java,
            ProductDetailsActivity.intent(RuntimeEnvironment.getApplication(), preview, "movies")
        ).setup().get()
        val buy = activity.findViewById<View>(R.id.buyProductButton)
        waitFor { activity.findViewById<View>(R.id.contentRoot).visibility == View.VISIBLE && buy.isEnabled }
        assertEquals("Space Saga 4K Blu-ray", activity.findViewById<TextView>(R.id.titleProductText).text.toString())

        activity.findViewById<Spinner>(R.id.quantitySpinner).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        buy.performClick()
        waitFor { signedIn.member.getAsJsonObject("basket").getAsJsonArray("product_items").size() == 1 }
        val line = signedIn.member.getAsJsonObject("basket").getAsJsonArray("product_items")[0].asJsonObject
        assertEquals("M300", line.get("product_id").asString)
        assertEquals(2, line.get("quantity").asInt)

        activity.findViewById<View>(R.id.addToWishListButton).performClick()
        waitFor { signedIn.member.getAsJsonObject("wishlist").getAsJsonArray("products").size() == 1 }
    }
}
