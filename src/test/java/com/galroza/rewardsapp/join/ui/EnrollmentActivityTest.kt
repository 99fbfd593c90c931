package com.galroza.rewardsapp.join.ui

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.common.AppPrefs
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer

/**
 * The legacy enrolment form: an incomplete form is refused on the spot, a valid one enrols the member
 * and the confirmation screen names the e-mail it was sent to.
 */
@RunWith(RobolectricTestRunner::class)
class EnrollmentActivityTest {

    private lateinit var server: RewardsServer

    @Before
    fun startServer() {
        server = AppHarness.startServer()
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun validFormEnrolsTheMember() {
        val app = RuntimeEnvironment.getApplication()
        AppPrefs.getInstance(app).setEmail("new.member@example.com")
        val form = AppHarness.start(Intent(app, EnrollmentActivity::class.java)) as EnrollmentActivity
        AppHarness.idleUntil { form.questionList.isNotEmpty() }
        fun field(id: Int) = form.findViewById<EditText>(id)

        form.findViewById<android.view.View>(R.id.enrollAcceptTextView).performClick()
        assertNotNull(field(R.id.enrollFirstNameEditView).error)
        assertNull(shadowOf(form).peekNextStartedActivity())

        field(R.id.enrollFirstNameEditView).setText("Nora")
        field(R.id.enrollLastNameEditView).setText("Lind")
        field(R.id.enrollPwdEditView).setText("Secret123")
        field(R.id.enrollConfirmPwdEditView).setText("Secret123")
        field(R.id.enrollSecurityQuesHintTextView).setText(form.questionList[1])
        field(R.id.enrollSecurityAnswerEditView).setText("Oslo")
        form.findViewById<android.view.View>(R.id.enrollAcceptTextView).performClick()

        val next = AppHarness.nextScreen(form)
        assertEquals(JoinConfirmActivity::class.java.name, next.component!!.className)
        assertEquals("Nora", server.state.memberByEmail("new.member@example.com")!!.get("first_name").asString)
        val confirm = AppHarness.start(next)
        assertEquals("We sent a confirmation email to new.member@example.com.",
            confirm.findViewById<TextView>(R.id.joinConfirmNoWorriesTextView).text.toString())
    }
}
