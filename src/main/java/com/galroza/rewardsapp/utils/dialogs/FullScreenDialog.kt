/*
 * Base dialog that applies the full-screen style in onCreate, before the dialog window exists, so
 * subclasses inherit it.
 */
package com.galroza.rewardsapp.utils.dialogs

import android.os.Bundle
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.mvp.MvpSupportDialogFragment

open class FullScreenDialog : MvpSupportDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }
}
