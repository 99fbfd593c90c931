/*
 * Inflates the registration screen through view binding, then runs its setup steps in a fixed
 * order once the view exists. A boolean argument, stored by the factory, decides whether the
 * layout is rewired. When the flag is true, the email block's bottom is attached to the top of the
 * next block and its vertical chain is set to spread.
 */
package com.galroza.rewardsapp.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.FragmentRegisterBinding
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.getFont

class RegisterFragment : Fragment() {

    companion object {
        private const val KEY_CHECK_IT_OUT: String = "check_it_out"

        /**
         * Stores the flag in the arguments bundle so Android restores it when it recreates the
         * fragment. Use this instead of the bare constructor.
         */
        fun new(checkItOut: Boolean = false): RegisterFragment {
            return RegisterFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_CHECK_IT_OUT, checkItOut)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView. Reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: FragmentRegisterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false so that the fragment manager, not the inflater, adds the root view to the
        // container.
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWelcomeTitles()
        setupPolicyString()
        setupPolicyStringLinks()
        setupConstraints()
    }

    private fun setupWelcomeTitles() {
    }

    private fun setupPolicyString() {
        isCheckItOut()
    }

    private fun setupPolicyStringLinks() {
        getColor(R.color.sony_blue)
        getColor(R.color.sony_blue_active)
        getFont(R.font.sst_bold)
    }

    private fun setupConstraints() {
        if (isCheckItOut()) {
            setupMargins()
            // Copies the current constraints so that only the two changes below differ, then
            // writes them back to the same layout.
            val set = ConstraintSet()
            set.clone(binding.constraintLayout)

            set.connect(R.id.emailLayout, ConstraintSet.BOTTOM, R.id.nextLayout, ConstraintSet.TOP)
            set.setVerticalChainStyle(R.id.emailLayout, ConstraintSet.CHAIN_SPREAD)
            set.applyTo(binding.constraintLayout)
        }
    }

    private fun isCheckItOut(): Boolean {
        // Missing arguments yield false, so a fragment built without the factory keeps the
        // unchanged layout.
        return arguments?.getBoolean(KEY_CHECK_IT_OUT) ?: false
    }

    private fun setupMargins() {
    }
}
