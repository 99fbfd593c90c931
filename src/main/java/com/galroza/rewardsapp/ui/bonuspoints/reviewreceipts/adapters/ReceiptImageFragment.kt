/*
 * Shows one receipt image as a pager page. create stores the image string in the fragment's
 * arguments, and once the view exists Glide loads that string with a cross-fade into the inflated
 * receipt image view.
 */
package com.galroza.rewardsapp.ui.bonuspoints.reviewreceipts.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ViewHolderReceiptBinding
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.ui.base.BaseFragment

class ReceiptImageFragment : BaseFragment() {

    companion object {
        private const val KEY_IMAGE = "image"

        /**
         * The image goes into arguments rather than a field, so it is still there when the system
         * recreates the fragment through its no-argument constructor.
         */
        fun create(image: String): ReceiptImageFragment {
            val fragment = ReceiptImageFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_IMAGE, image)
            }
            return fragment
        }
    }

    override val layoutId = R.layout.view_holder_receipt

    private lateinit var binding: ViewHolderReceiptBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewHolderReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide.with(this) ties the load to this fragment's lifecycle. binding is already set at
        // this point because onCreateView always runs before onViewCreated.
        Glide.with(this)
                .loadCrossFade(arguments?.get(KEY_IMAGE))
                .into(binding.receiptImage)
    }
}
