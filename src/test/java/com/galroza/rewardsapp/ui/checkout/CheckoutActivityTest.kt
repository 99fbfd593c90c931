/*
 * Walks through CheckoutActivity's three sections under Robolectric, opened with the CART screen
 * value and without a server session. openSection finds which of the shipping, billing and review
 * containers has a visible first child. single fails if none of them, or more than one, is open.
 * The test moves forward with the continue buttons, checks the completion marks and the purchase
 * button, and then edits the payment method from review.
 */
package com.galroza.rewardsapp.ui.checkout

import android.view.View
import android.view.ViewGroup
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.SonyScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckoutActivityTest {

    private fun CheckoutActivity.openSection(): Int =
        listOf(R.id.shippingSection, R.id.billingSection, R.id.reviewSection)
            .single { findViewById<ViewGroup>(it).getChildAt(0).visibility == View.VISIBLE }

    private fun CheckoutActivity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun sectionsOpenInTurnAndReviewEditsGoBack() {
        val activity = Robolectric.buildActivity(
            CheckoutActivity::class.java,
            CheckoutActivity.intent(RuntimeEnvironment.getApplication(), SonyScreen.CART)
        ).setup().get()
        assertEquals(R.id.shippingSection, activity.openSection())
        // The purchase button stays hidden until review is open.
        assertEquals(View.GONE, activity.visibility(R.id.purchaseButton))

        activity.findViewById<View>(R.id.continueToBillingButton).performClick()
        assertEquals(R.id.billingSection, activity.openSection())
        // Moving on to billing marks shipping as complete.
        assertEquals(View.VISIBLE, activity.visibility(R.id.shippingSectionCompleteImage))

        activity.findViewById<View>(R.id.continueToReviewButton).performClick()
        assertEquals(R.id.reviewSection, activity.openSection())
        assertEquals(View.VISIBLE, activity.visibility(R.id.billingSectionCompleteImage))
        assertEquals(View.VISIBLE, activity.visibility(R.id.purchaseButton))

        // Editing the payment method from review goes back to billing.
        activity.findViewById<View>(R.id.editPaymentMethodText).performClick()
        assertEquals(R.id.billingSection, activity.openSection())
        // Going back updates the presenter's current section and clears billing's completion mark.
        assertEquals(Section.BILLING, activity.presenter.currentSection)
        assertEquals(View.GONE, activity.visibility(R.id.billingSectionCompleteImage))
    }
}
