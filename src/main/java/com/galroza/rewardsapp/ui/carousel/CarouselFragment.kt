/*
 * Shows one carousel page built from fragment arguments. The factory stores a title, description
 * and drawable resource in a Bundle, onCreateView inflates the view binding, and onViewCreated
 * reads the arguments back into the views, with Glide loading the background. On each resume the
 * page reports an analytics page state, but only while it and its parent fragment are both marked
 * visible to the user.
 */
package com.galroza.rewardsapp.ui.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.databinding.FragmentCarouselBinding
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseFragment
import com.galroza.rewardsapp.utils.resourceIdToString

class CarouselFragment : BaseFragment() {

    companion object {
        private const val KEY_TITLE = "eyebrow"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_BACKGROUND = "background"

        /**
         * Content goes through the arguments Bundle rather than fields so that it survives when
         * the system recreates the fragment.
         */
        fun new(
                title: String,
                description: String,
                @DrawableRes backgroundRes: Int
        ): CarouselFragment {
            val fragment = CarouselFragment()
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_DESCRIPTION, description)
            args.putInt(KEY_BACKGROUND, backgroundRes)
            fragment.arguments = args

            return fragment
        }
    }

    override val layoutId = R.layout.fragment_carousel
    private lateinit var binding: FragmentCarouselBinding

    /**
     * Must run after onCreateView has assigned binding; when there are no arguments the views keep
     * their layout defaults.
     */
    private fun bind() {
        arguments?.let { args ->
            Glide.with(this)
                    .load(args.getInt(KEY_BACKGROUND))
                    .into(binding.backgroundImageView)
            binding.titleText.setText(args.getString(KEY_TITLE))
            binding.descriptionText.setText(args.getString(KEY_DESCRIPTION))
        }
    }

    private fun trackState() {
        // A pager can resume neighbouring pages that are off screen, so the two visibility hints
        // limit tracking to the page actually shown inside a visible parent; a null parent fails
        // the check.
        if (userVisibleHint && parentFragment?.userVisibleHint == true) {
            Tracker.trackCommonState(
                    PageState(
                            Tracker.previousStateName, resourceIdToString(SonyScreen.LOGIN.nameResId), resourceIdToString(SonyScreen.CAROUSEL.nameResId)
                    )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        trackState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind()
    }
}
