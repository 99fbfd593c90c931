/*
 * Shows a full-screen dialog whose submit indicator spins without end. onCreateView inflates and
 * stores the binding, and onViewCreated, which runs afterwards, starts the rotation, so binding is
 * set before animateSubmitIndicator reads it.
 */
package com.galroza.rewardsapp.ui.entercodemanually

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.galroza.rewardsapp.databinding.DialogFragmentSubmittingBinding
import com.galroza.rewardsapp.utils.dialogs.FullScreenDialog

private const val SUBMIT_VIEW_ANIM_DURATION = 1000L

class SubmittingDialogFragment : FullScreenDialog() {

    private lateinit var binding: DialogFragmentSubmittingBinding

    private fun animateSubmitIndicator() {
        // One full 0 to 360 degree turn every 1000 ms with a linear interpolator, repeated
        // infinitely, gives a constant spin with no easing at the loop point.
        val rotationAnim = ObjectAnimator.ofFloat(binding.submitIndicator, View.ROTATION, 0f, 360f)

        with(rotationAnim) {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = SUBMIT_VIEW_ANIM_DURATION

            start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = DialogFragmentSubmittingBinding.inflate(inflater, container, false)
        binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animateSubmitIndicator()
    }
}
