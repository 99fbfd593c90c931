/*
 * Checks the forgot-password flow against a RewardsServer started before each test and shut down
 * after. The first member's address is typed and the reset is tapped, and the confirmation screen
 * is built from the intent the form started.
 */
package com.galroza.rewardsapp.join.ui

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.RewardsServer

/** Forgot password: a known email is sent a reset and the confirmation screen names it. */
@RunWith(RobolectricTestRunner::class)
class ForgetPwdActivityTest {

    private lateinit var server: RewardsServer

    @Before
    fun startServer() {
        server = AppHarness.startServer()
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun resetForKnownEmailOpensTheConfirmation() {
        val app = RuntimeEnvironment.getApplication()
        // The address comes from the server's own member list, so the reset is asked for a known
        // account.
        val email = server.members[0].email
        val form = AppHarness.start(Intent(app, ForgetPwdActivity::class.java))
        form.findViewById<EditText>(R.id.forgotMailTextView).setText(email)
        form.findViewById<TextView>(R.id.forgotResetPassTextView).performClick()

        val next = AppHarness.nextScreen(form)
        assertEquals(ForgetPwdConfirmActivity::class.java.name, next.component!!.className)
        val confirm = AppHarness.start(next)
        // Only the end of the message is checked, because the address follows other wording.
        assertTrue(confirm.findViewById<TextView>(R.id.forgotConfirmNoWorriesTextView).text.endsWith(email))
    }
}
