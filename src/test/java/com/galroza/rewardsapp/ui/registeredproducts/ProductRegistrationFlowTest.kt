/*
 * Exercises the registered-products list together with the product registration screen under
 * Robolectric, with MemberSession started before and stopped after each test. A flow opens the
 * list, taps its register button, and builds RegisterProductActivity from the intent the list
 * started for a result. It fills in model, purchase date and place, then submits with the loading
 * button. The two activities are built separately, so RESULT_OK is handed back to the list by hand
 * through receiveResult. idle() follows each step that starts work, so its results are on screen
 * before the next assertion.
 */
package com.galroza.rewardsapp.ui.registeredproducts

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.account.SignedInServer.Companion.waitFor
import com.galroza.rewardsapp.ui.bonuspoints.MemberSession
import com.galroza.rewardsapp.ui.bonuspoints.idle
import com.galroza.rewardsapp.ui.registerproduct.RegisterProductActivity
import android.widget.TextView
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductRegistrationFlowTest {

    private val session = MemberSession()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = session.start()

    @After
    fun tearDown() = session.stop()

    /**
     * Fills the form and submits. The purchase date is three days before now, so it lies in the
     * past. idle() before the click lets text-change work such as model suggestions settle. idle()
     * after it lets the submit response be handled before the caller checks isFinishing.
     */
    private fun RegisterProductActivity.fill(model: String) {
        findViewById<AutoCompleteTextView>(R.id.modelNumberEdit).setText(model)
        onDateSet(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) })
        findViewById<EditText>(R.id.purchasePlaceEdit).setText("Best Buy")
        idle()
        findViewById<View>(R.id.loadingButton).performClick()
        idle()
    }

    @Test
    fun memberRegistersAProductAndSeesItListed() {
        val list = Robolectric.buildActivity(RegisteredProductsActivity::class.java,
            RegisteredProductsActivity.intent(app, SonyScreen.ACCOUNT)).setup().get()
        idle()
        val recycler = list.findViewById<RecyclerView>(R.id.productsRecycler)
        // The member's list starts with one registered product; the end of the test expects it to
        // grow to two.
        assertEquals(1, recycler.adapter!!.itemCount)
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        // Tapping a row expands it, which shows its details group.
        row.performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.productDetailsGroup).visibility)

        list.findViewById<View>(R.id.registerProductButton).performClick()
        // The request intent is passed back to receiveResult below, which uses it to match the
        // list's pending request.
        val started = shadowOf(list).nextStartedActivityForResult
        val register = Robolectric.buildActivity(RegisterProductActivity::class.java, started.intent).setup().get()
        val model = register.findViewById<AutoCompleteTextView>(R.id.modelNumberEdit)
        // Typing a prefix and idling loads suggestions for the model field; the full model number
        // must be the first of them.
        model.setText("WF")
        idle()
        assertEquals("WF-1000", model.adapter.getItem(0))
        register.fill("WF-1000")

        assertTrue(register.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null)
        idle()
        // Once it has the result, the list reloads and shows the new registration next to the
        // existing one: 1 becomes 2.
        assertEquals(2, recycler.adapter!!.itemCount)
    }

    @Test
    fun theListedPurchaseDateIsTheDayPickedWestOfUtc() {
        val zone = TimeZone.getDefault()
        // The default zone is global to the JVM, so it is restored in finally even if an assertion
        // fails, keeping other tests unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val list = Robolectric.buildActivity(RegisteredProductsActivity::class.java,
                RegisteredProductsActivity.intent(app, SonyScreen.ACCOUNT)).setup().get()
            idle()
            list.findViewById<View>(R.id.registerProductButton).performClick()
            val started = shadowOf(list).nextStartedActivityForResult
            val register = Robolectric.buildActivity(RegisterProductActivity::class.java, started.intent).setup().get()
            // the date picker gives midnight of the picked day
            val picked = Calendar.getInstance().apply { clear(); set(2026, Calendar.NOVEMBER, 20) }
            val model = register.findViewById<AutoCompleteTextView>(R.id.modelNumberEdit)
            model.setText("WF")
            idle()
            // The full model is set only after the prefix has loaded suggestions, as in the first
            // test.
            model.setText("WF-1000")
            register.onDateSet(picked)
            register.findViewById<EditText>(R.id.purchasePlaceEdit).setText("Best Buy")
            idle()
            register.findViewById<View>(R.id.loadingButton).performClick()
            idle()
            assertTrue(register.isFinishing)

            shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null)
            idle()
            val recycler = list.findViewById<RecyclerView>(R.id.productsRecycler)
            val adapter = recycler.adapter!!
            // The reload after the result may land after idle(), so this polls until the second
            // row exists.
            waitFor { adapter.itemCount == 2 }
            // Rows are created and bound straight from the adapter rather than read from the
            // RecyclerView, so every position gets a view whether or not the RecyclerView laid out
            // a child for it.
            val rows = (0 until adapter.itemCount).map { position ->
                adapter.createViewHolder(recycler, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
            }
            val row = rows.single { it.findViewById<TextView>(R.id.modelNumberText).text.toString() == "WF-1000" }
            // The expected text is month.day.year of the picked day. Local midnight here falls on
            // the same calendar day in UTC, so a value taken as UTC midnight and then shown in New
            // York time would read as the day before.
            assertEquals("11.20.2026", row.findViewById<TextView>(R.id.purchaseDateText).text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun anUnknownModelNumberIsRefused() {
        val register = Robolectric.buildActivity(RegisterProductActivity::class.java,
            RegisterProductActivity.intent(app, SonyScreen.REGISTERED_PRODUCT)).setup().get()
        register.fill("XX-0000")

        assertFalse(register.isFinishing)
        assertEquals(app.getString(R.string.error_message), register.findViewById<EditText>(R.id.modelNumberEdit).error.toString())
    }
}
