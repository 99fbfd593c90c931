/*
 * Dialog shown while logging out: Moxy injects a LogoutPresenter, and its showLogin call clears
 * the Facebook session and replaces the task with the login web view.
 */
package com.galroza.rewardsapp.ui.logout

import android.content.Intent
import com.facebook.login.LoginManager
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.utils.dialogs.OverlayLoadingDialogFragment
import moxy.presenter.InjectPresenter

class LogoutDialogFragment : OverlayLoadingDialogFragment(), LogoutView {

    @InjectPresenter
    lateinit var presenter: LogoutPresenter

    override fun showLogin() {
        LoginManager.getInstance().logOut()
        val intent = Intent(context, LoginWebViewActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops every activity in the task, so back cannot return to
        // signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
