package com.galroza.rewardsapp.ui.checkout.review

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.galroza.rewardsapp.ui.checkout.ReviewSectionListener

class ReviewFragment : Fragment() {

    /**
     * The edit buttons are wired before the products list is set up; both run only once the view
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEditButtons()
        setupProductsRecycler()
    }

    private fun setupEditButtons() {

    }

    private fun setupProductsRecycler() {

    }

    /**
     * A host activity that is not a ReviewSectionListener makes this a silent no-op.
     */
    private fun editShippingSection() {
        (activity as? ReviewSectionListener)?.onEditShipping()
    }

    private fun editBillingSection() {
        (activity as? ReviewSectionListener)?.onEditBilling()
    }

}
