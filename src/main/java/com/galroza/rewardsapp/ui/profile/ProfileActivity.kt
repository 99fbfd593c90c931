/*
 * Shows ProfileFragmentOld in a frame built in code, and answers a confirm dialog's positive
 * button by opening LogoutDialogFragment, tagged "logout_dialog", on the same fragment manager.
 */
package com.galroza.rewardsapp.ui.profile

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.galroza.rewardsapp.ui.base.BaseActivity
import com.galroza.rewardsapp.ui.logout.LogoutDialogFragment
import com.galroza.rewardsapp.ui.main.profile.ProfileFragmentOld
import com.galroza.rewardsapp.utils.dialogs.ConfirmDialogFragment

/**
 * Hosts the old account screen (ProfileFragmentOld.intent); confirming its logout dialog logs out.
 */
class ProfileActivity : BaseActivity(), ConfirmDialogFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no layout XML, the container needs a generated id to serve as the fragment
        // transaction target.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        // After recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, ProfileFragmentOld()).commit()
        }
    }

    override fun onPositiveButtonClick() {
        LogoutDialogFragment().show(supportFragmentManager, "logout_dialog")
    }
}
