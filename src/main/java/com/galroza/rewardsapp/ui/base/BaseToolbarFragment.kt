package com.galroza.rewardsapp.ui.base

import androidx.annotation.DrawableRes
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar

/**
 * A fragment that shows a SonyToolbar for its screen.
 */
abstract class BaseToolbarFragment : BaseFragment() {

    abstract val toolbar: SonyToolbar

    abstract val sonyScreen: SonyScreen

    /**
     * Shows the nav button with this icon; pressing it goes back. A profile page also hides the
     * toolbar's points and notifications.
     */
    fun addBackButton(@DrawableRes icon: Int, isProfilePage: Boolean) {
        toolbar.setNavButtonImage(icon)
        if (isProfilePage) toolbar.setNavButtonVisibleForProfile(true) else toolbar.setNavButtonVisible(true)
        // activity is null once the fragment is detached, so a late click does nothing.
        toolbar.setNavButtonClick { activity?.onBackPressed() }
    }
}
