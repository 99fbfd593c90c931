/*
 * Checks that OrdersAdapter can bind an order with an empty product list and leaves the order name
 * blank. The adapter is driven by hand, with no RecyclerView: its orders list is set, a holder is
 * created in a themed FrameLayout, and row 0 is bound.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard.orders

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.OrderUIModel
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrdersAdapterTest {

    @Test
    fun anOrderWithNoProductsShowsAnEmptyName() {
        // Wraps the Application in AppTheme so the row layout is inflated under the app's theme.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val adapter = OrdersAdapter()
        // The empty list is the order with no products; the other values only fill the row.
        adapter.orders = listOf(OrderUIModel(listOf(), "A-100", Date(), 1200.0))
        val holder = adapter.onCreateViewHolder(parent, 0)

        adapter.onBindViewHolder(holder, 0)

        // The name must be an empty string.
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.orderName).text.toString())
    }
}
