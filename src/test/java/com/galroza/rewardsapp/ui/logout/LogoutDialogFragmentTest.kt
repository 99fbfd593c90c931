/*
 * Checks that showing LogoutDialogFragment on a bare AppCompatActivity ends the session. The
 * host's next screen must be the login web view, started with FLAG_ACTIVITY_CLEAR_TASK, and a
 * fresh launch afterwards must again ask for login. One RewardsServer serves the whole class,
 * started in @BeforeClass and shut down in @AfterClass, so sign-in happens inside the test.
 */
package com.galroza.rewardsapp.ui.logout

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.RewardsServer

@RunWith(RobolectricTestRunner::class)
class LogoutDialogFragmentTest {

    companion object {
        private lateinit var server: RewardsServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppHarness.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.shutdown()
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToLogin() {
        AppHarness.signInThroughLauncher(server.members[0])
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        LogoutDialogFragment().show(host.supportFragmentManager, "logout")

        val login = AppHarness.nextScreen(host)
        assertEquals(LoginWebViewActivity::class.java.name, login.component!!.className)
        // The flag bit must be set so the back stack is cleared beneath the login screen.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Signed out: the next launch asks for login again.
        assertEquals(LoginWebViewActivity::class.java.name, AppHarness.nextScreen(AppHarness.launch()).component!!.className)
    }
}
