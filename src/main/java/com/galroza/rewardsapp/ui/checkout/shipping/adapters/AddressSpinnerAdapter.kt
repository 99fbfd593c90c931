/*
 * Binds AddressUIModel items into spinner rows. getView and getDropDownView both go through
 * bindAddress, which reuses or inflates the row layout and fills its texts.
 */
package com.galroza.rewardsapp.ui.checkout.shipping.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galroza.rewardsapp.databinding.LayoutAddressSpinnerItemBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.uimodels.AddressUIModel
import com.galroza.rewardsapp.utils.adapters.spinner.BaseSpinnerAdapter

/**
 * Saved addresses as name, address and state rows; the closed spinner shows the dropdown arrow.
 */
class AddressSpinnerAdapter(context: Context) : BaseSpinnerAdapter<AddressUIModel>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * Binds onto convertView when the spinner offers one, so rows are reused. Otherwise it
     * inflates a new row without attaching it to parent, and the returned root is used as the row.
     */
    private fun bindAddress(position: Int, convertView: View?, parent: ViewGroup?): LayoutAddressSpinnerItemBinding {
        val binding = convertView?.let { LayoutAddressSpinnerItemBinding.bind(it) }
            ?: LayoutAddressSpinnerItemBinding.inflate(inflater, parent, false)
        (getItem(position) as? AddressUIModel)?.let {
            binding.nameText.text = it.name
            binding.addressText.text = it.address
            binding.stateText.text = it.state
        }
        return binding
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        bindAddress(position, convertView, parent).root

    /**
     * Only drop-down rows hide the arrow; the closed spinner keeps it.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
        bindAddress(position, convertView, parent).apply { dropdownIndicatorImage.gone() }.root
}
