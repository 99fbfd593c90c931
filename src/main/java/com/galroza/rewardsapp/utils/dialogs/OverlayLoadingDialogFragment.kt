/*
 * A full-screen overlay that inflates the loading layout and cannot be cancelled by the user. TAG
 * gives callers a fixed tag to show it under and find it again.
 */
package com.galroza.rewardsapp.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galroza.rewardsapp.R

open class OverlayLoadingDialogFragment : FullScreenDialog() {

    companion object {
        const val TAG = "overlay_loading_dialog_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close it, so the code that shows it must also
        // dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_fragment_loading_overlay, container, false)
    }
}
