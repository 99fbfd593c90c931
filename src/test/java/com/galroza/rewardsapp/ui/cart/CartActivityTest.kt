/*
 * Tests CartActivity against a SignedInServer that is started and stopped around each test. Cart
 * lines are built from the server's own product records, so every expected price comes from the
 * same data the screen shows. The test checks the total of two lines and the member's points. It
 * then moves the first line to the wishlist and checks both the remaining total and the wishlist
 * stored on the server.
 */
package com.galroza.rewardsapp.ui.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.ui.account.SignedInServer
import com.galroza.rewardsapp.ui.account.SignedInServer.Companion.waitFor
import com.galroza.rewardsapp.uimodels.product.ProductUIModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CartActivityTest {

    private val signedIn = SignedInServer()

    @Before
    fun setUp() {
        signedIn.start()
    }

    @After
    fun tearDown() = signedIn.stop()

    /** A cart line as the app holds it, from the server's product. */
    private fun product(id: String) = signedIn.server.state.data.getAsJsonArray("products").map { it.asJsonObject }
        .single { it.get("id").asString == id }.let {
            // single throws unless exactly one product has this id, so a missing or repeated id
            // fails here. The id fills both of the first two fields, and the other fields get
            // fixed empty, false or zero values.
            ProductUIModel(id, id, it.get("name").asString, null, it.get("initial_price").asDouble, it.get("actual_price").asDouble,
                false, false, "", it.get("category_id").asString, emptyList(), emptyList(), null, 0, emptyList(), emptyList(), "", null)
        }

    @Test
    fun totalsFollowTheCartAndPointsAndARowMovesToTheWishlist() {
        // E100 is the line moved to the wishlist, and E101 stays in the cart.
        val (moved, kept) = product("E100") to product("E101")
        val activity = Robolectric.buildActivity(CartActivity::class.java,
            CartActivity.intent(RuntimeEnvironment.getApplication(), arrayListOf(moved, kept))).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // The total sums actual prices, not initial ones. For example, 500.0 and 300.0 are
        // expected as 800.0 passed through the same format() extension.
        assertEquals((moved.actualPrice + kept.actualPrice).format(), text(R.id.totalText))
        // Points are compared with the server member's points and are awaited through waitFor,
        // while the total is asserted at once.
        waitFor { text(R.id.availablePointsText) == signedIn.member.get("points").asDouble.format() }

        val rows = activity.findViewById<RecyclerView>(R.id.productsRecycler)
        // A row's view holder must exist before its wishlist button can be clicked.
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.addToWishList).performClick()
        waitFor { rows.adapter!!.itemCount == 1 }
        // Only kept is left, so the total is its actual price alone.
        assertEquals(kept.actualPrice.format(), text(R.id.totalText))
        // The wishlist is read from the server's member record, so this checks that the move
        // reached the server and not only the list on screen.
        val wished = signedIn.member.getAsJsonObject("wishlist").getAsJsonArray("products").map { it.asJsonObject.get("product_id").asString }
        assertEquals(listOf(moved.id), wished)
    }
}
