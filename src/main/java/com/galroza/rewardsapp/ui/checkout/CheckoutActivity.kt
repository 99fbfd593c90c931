/*
 * Hosts the shipping, billing and review fragments in their section containers and switches which
 * one is open. Each fragment reports back through its listener interface, and the activity
 * responds by storing the target Section in the presenter and calling showSection with an animated
 * transition. showSection shows only that section's fragment view, the completion ticks of earlier
 * sections, and the purchase button on review. onStart reapplies the stored section so the layout
 * matches it whenever the screen starts.
 */
package com.galroza.rewardsapp.ui.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityCheckoutBinding
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.checkout.billing.BillingFragment
import com.galroza.rewardsapp.ui.checkout.review.ReviewFragment
import com.galroza.rewardsapp.ui.checkout.shipping.ShippingFragment
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import moxy.presenter.InjectPresenter

private const val SECTION_ANIM_DURATION = 600L

private const val ARROW_ANIM_DURATION = 350L

/**
 * Checkout in three sections, shipping, billing and review: only the current one is open, and the
 * ones before it are marked complete.
 */
class CheckoutActivity : BaseToolbarActivity(), CheckoutView, ShippingSectionListener,
    BillingSectionListener, ReviewSectionListener {

    override val layoutId: Int = R.layout.activity_checkout
    override val sonyScreen: SonyScreen = SonyScreen.CHECKOUT
    /**
     * Reads the lateinit binding, so it throws if it is used before onCreate assigns binding.
     */
    override val toolbar: SonyToolbar get() = binding.toolbar

    @InjectPresenter
    lateinit var presenter: CheckoutPresenter

    private lateinit var binding: ActivityCheckoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.initToolbar(mvpDelegate, sonyScreen) { noNotificationAndPoints() }
        addBackButton()
        setupBreadCrumbs()
        // Restored fragments come back into the sections by their container ids.
        if (savedInstanceState == null) {
            // commitNow adds the three fragments synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction()
                .add(R.id.shippingSection, ShippingFragment())
                .add(R.id.billingSection, BillingFragment())
                .add(R.id.reviewSection, ReviewFragment())
                .commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        // No transition here, so the stored section simply reappears on start, such as after
        // billing was opened earlier.
        showSection(presenter.currentSection)
    }

    override fun onShippingSectionComplete() = openSection(Section.BILLING)

    override fun onBillingSectionComplete() = openSection(Section.REVIEW)

    override fun onEditShipping() = openSection(Section.SHIPPING)

    override fun onEditBilling() = openSection(Section.BILLING)

    private fun openSection(section: Section) {
        // Stored first so that a later onStart shows this section again.
        presenter.currentSection = section
        // Must come before the visibility changes so that AutoTransition animates them over 600
        // ms.
        TransitionManager.beginDelayedTransition(binding.root, AutoTransition().setDuration(SECTION_ANIM_DURATION))
        showSection(section)
    }

    /**
     * Relies on Section's declaration order. For BILLING, only the billing fragment view and the
     * shipping tick are visible, and the purchase button stays hidden until REVIEW. A container
     * with no child yet is skipped by the safe call.
     */
    private fun showSection(section: Section) {
        binding.shippingSection.getChildAt(0)?.visibleGone(section == Section.SHIPPING)
        binding.billingSection.getChildAt(0)?.visibleGone(section == Section.BILLING)
        binding.reviewSection.getChildAt(0)?.visibleGone(section == Section.REVIEW)
        binding.shippingSectionCompleteImage.visibleGone(section > Section.SHIPPING)
        binding.billingSectionCompleteImage.visibleGone(section > Section.BILLING)
        binding.purchaseButton.visibleGone(section == Section.REVIEW)
    }

    companion object {
        /**
         * Builds the launch intent for this activity and passes it, with parentSonyScreen, to
         * putScreen.
         */
        fun intent(context: Context, parentSonyScreen: SonyScreen): Intent =
            Intent(context, CheckoutActivity::class.java).apply { putScreen(this, parentSonyScreen) }
    }
}
