/*
 * Pages through receipt images, building a new ReceiptImageFragment for each array entry; the
 * pager asks for positions 0 to images.size minus 1.
 */
package com.galroza.rewardsapp.ui.bonuspoints.reviewreceipts.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ReceiptsAdapter(
        fm: FragmentManager,
        private val images: Array<String>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = ReceiptImageFragment.create(images[position])

    override fun getCount(): Int = images.size
}
