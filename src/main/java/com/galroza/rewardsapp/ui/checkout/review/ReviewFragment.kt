/*
 * Shows the checkout review screen. It inflates the layout through view binding and lists products
 * in a vertical recycler. Its four edit links lead back to the host activity: the shipping address
 * and shipping method links go to the shipping section, and the billing address and payment method
 * links go to the billing section. Moxy injects the presenter, which holds no state.
 */
package com.galroza.rewardsapp.ui.checkout.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.galroza.rewardsapp.databinding.FragmentReviewBinding
import com.galroza.rewardsapp.ui.checkout.ReviewSectionListener
import com.galroza.rewardsapp.ui.checkout.review.adapters.ProductsAdapter

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class ReviewFragment : MvpAppCompatFragment(), ReviewView {

    @InjectPresenter
    lateinit var presenter: ReviewPresenter

    /**
     * Assigned in onCreateView. Reading it earlier throws, so all setup waits for onViewCreated.
     */
    private lateinit var binding: FragmentReviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEditButtons()
        setupProductsRecycler()
    }

    private fun setupEditButtons() {
        binding.editShippingAddressText.setOnClickListener { editShippingSection() }
        binding.editShippingMethodText.setOnClickListener { editShippingSection() }
        binding.editBillingAddressText.setOnClickListener { editBillingSection() }
        binding.editPaymentMethodText.setOnClickListener { editBillingSection() }
    }

    private fun setupProductsRecycler() {
        // LinearLayoutManager lays rows out vertically by default.
        binding.productsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.productsRecyclerView.adapter = ProductsAdapter()
    }

    /**
     * If the host activity does not implement ReviewSectionListener, the as? cast yields null and
     * the click does nothing; the same holds for editBillingSection.
     */
    private fun editShippingSection() {
        (activity as? ReviewSectionListener)?.onEditShipping()
    }

    private fun editBillingSection() {
        (activity as? ReviewSectionListener)?.onEditBilling()
    }

}
