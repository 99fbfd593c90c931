/*
 * Shows an onboarding pager that holds a single intro page, with a page indicator and two ways
 * out: a skip text and a swipe-to-enter layout, both of which open the main screen and close this
 * activity.
 */
package com.galroza.rewardsapp.ui.carousel

import android.os.Bundle
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.databinding.ActivityCarouselBinding
import com.galroza.rewardsapp.extensions.android.addOnPageSelectedListener
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.ui.base.BaseActivity
import com.galroza.rewardsapp.ui.main.MainActivity

/**
 * The onboarding carousel, with its greeting page; skip goes to the main screen.
 */
class ValuePropCarouselActivity : BaseActivity() {

    private lateinit var binding: ActivityCarouselBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.modelsComponent.inject(this)
        // Inflating and setting the content view comes first, because every later step reads its
        // views from binding.
        binding = ActivityCarouselBinding.inflate(layoutInflater).apply { setContentView(root) }
        val pagesAdapter = CarouselFragmentsAdapter(supportFragmentManager).apply {
            addFragment(CarouselIntroFragment())
        }
        binding.viewPager.adapter = pagesAdapter
        binding.pageIndicatorView.setupWithViewPager(binding.viewPager)
        // The page-selected listener does not run for the page shown at start, so the flag is set
        // here; with one page, count == 1 makes it true at once.
        binding.swipeToEnterLayout.visibleGone(pagesAdapter.count == 1)
        binding.viewPager.addOnPageSelectedListener { position ->
            binding.swipeToEnterLayout.visibleGone(position == pagesAdapter.count - 1)
        }
        binding.skipTextView.setOnClickListener { openMainScreen() }
        binding.swipeToEnterLayout.setOnClickListener { openMainScreen() }
    }

    private fun openMainScreen() {
        startActivity(MainActivity.intent(this))
        // Finishing drops the carousel from the back stack, so Back from the main screen does not
        // return to it.
        finish()
    }
}
