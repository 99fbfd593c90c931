/*
 * Pages through the receipt image paths passed in the intent using a ViewPager, and keeps a
 * position counter and the left and right arrows in step with the selected page. The arrows move
 * the pager by one page, and bindPosition runs on each page selection and once at start.
 */
package com.galroza.rewardsapp.ui.bonuspoints.reviewreceipts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityReviewReceiptsBinding
import com.galroza.rewardsapp.extensions.android.visibleInvisible
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.bonuspoints.reviewreceipts.adapters.ReceiptsAdapter
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar

/**
 * The receipt photos of a submission, one a page, with arrows and a counter.
 */
class ReviewReceiptsActivity : BaseToolbarActivity() {

    companion object {
        private const val KEY_IMAGES = "images"

        /**
         * Records ENTER_PURCHASE_DETAILS as the parent screen for every caller.
         */
        fun intent(context: Context, images: Array<String>) =
                Intent(context, ReviewReceiptsActivity::class.java).apply {
                    putExtra(KEY_IMAGES, images)
                    BaseToolbarActivity.putScreen(this, SonyScreen.ENTER_PURCHASE_DETAILS)
                }
    }

    override val sonyScreen = SonyScreen.REVIEW_RECEIPT

    override val layoutId = R.layout.activity_review_receipts

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    private lateinit var binding: ActivityReviewReceiptsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewReceiptsBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        val images = intent.getStringArrayExtra(KEY_IMAGES) ?: emptyArray()
        binding.receiptsPager.adapter = ReceiptsAdapter(supportFragmentManager, images)
        binding.receiptsPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = bindPosition(position, images.size)
        })
        // The arrows are hidden at the ends, and ViewPager clamps an out-of-range currentItem to
        // the first or last page.
        binding.leftButton.setOnClickListener { binding.receiptsPager.currentItem -= 1 }
        binding.rightButton.setOnClickListener { binding.receiptsPager.currentItem += 1 }
        // onPageSelected does not fire for the page shown first, so the initial state is bound
        // here.
        bindPosition(binding.receiptsPager.currentItem, images.size)
    }

    /**
     * With 3 images, position 0 shows "1/3" with only the right arrow, and position 2 shows "3/3"
     * with only the left. With no images the counter is empty and both arrows are hidden.
     */
    private fun bindPosition(position: Int, count: Int) {
        binding.imagesCounterTextView.text = if (count == 0) "" else "${position + 1}/$count"
        binding.leftButton.visibleInvisible(position > 0)
        binding.rightButton.visibleInvisible(position < count - 1)
    }
}
