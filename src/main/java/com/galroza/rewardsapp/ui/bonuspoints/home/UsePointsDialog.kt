/*
 * Shows a full-screen confirmation before spending points. newInstance stores the points string in
 * the fragment arguments, and onViewCreated reads it back into the label, shows the disclaimer in
 * bold, and wires both buttons. Each button notifies the hosting activity through Listener, if the
 * activity implements it, and then dismisses the dialog.
 */
package com.galroza.rewardsapp.ui.bonuspoints.home

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.DialogFragmentUsePointsBinding
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.utils.dialogs.FullScreenDialog
import com.galroza.rewardsapp.utils.spannable.SimpleTypefaceSpan

class UsePointsDialog : FullScreenDialog() {

    private lateinit var binding: DialogFragmentUsePointsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here, because the fragment machinery adds the returned view
        // itself.
        binding = DialogFragmentUsePointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The points come only from the arguments set by newInstance; without them the format
        // argument is null.
        binding.pointsLabel.text = activity?.getString(R.string.points_value_d, arguments?.getString(KEY_POINTS))

        val disclaimerText = getString(R.string.pcr_submit_confirmation_card_disclaimer)
        val boldFont = getFont(R.font.sst_bold)

        val spannable = SpannableString(disclaimerText)
        // The span runs from 0 to the full length, so the whole disclaimer uses the bold font.
        spannable.setSpan(SimpleTypefaceSpan(boldFont), 0, disclaimerText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.cardsDisclaimertext.text = spannable

        binding.confirmButton.setOnClickListener {
            (activity as? Listener)?.confirm()
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            (activity as? Listener)?.cancel()
            dismiss()
        }
    }

    interface Listener {
        fun confirm()

        // Optional for implementers; does nothing by default.
        fun cancel() {}
    }

    companion object {

        private const val KEY_POINTS = "key_points"

        fun newInstance(points: String): UsePointsDialog {
            return UsePointsDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_POINTS, points)
                }
            }
        }
    }
}
