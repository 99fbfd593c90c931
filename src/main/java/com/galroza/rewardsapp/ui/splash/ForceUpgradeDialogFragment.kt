package com.galroza.rewardsapp.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galroza.rewardsapp.databinding.DialogFragmentForceUpgradeBinding

/**
 * Shown when this build is older than the minimum version: the app goes no further, and the only
 * way on is the store page.
 */
class ForceUpgradeDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "force_upgrade_dialog_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and taps outside cannot dismiss it, so nobody gets past the version check.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentForceUpgradeBinding.inflate(inflater, container, false)
        binding.updateNow.setOnClickListener {
            val packageName = requireContext().packageName
            // Uses the running package's own id, so each build opens its own store listing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
        return binding.root
    }
}
