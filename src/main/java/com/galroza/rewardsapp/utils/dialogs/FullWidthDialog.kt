package com.galroza.rewardsapp.utils.dialogs

import android.view.ViewGroup
import com.galroza.rewardsapp.mvp.MvpSupportDialogFragment

/**
 * A Moxy-aware dialog as wide as the screen and as tall as its content.
 */
open class FullWidthDialog : MvpSupportDialogFragment() {

    /**
     * Runs on every start, so the size is applied again each time the dialog is shown.
     */
    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so the size is applied here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
