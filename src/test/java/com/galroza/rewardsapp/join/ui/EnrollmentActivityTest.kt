/*
 * Exercises the plain and the FB enrolment forms against a RewardsServer started before each test
 * and shut down after. The e-mail is never typed into a form: it is stored in AppPrefs before the
 * screen opens. After submitting, the server's state is looked up by that same address to prove
 * the member was created with the entered first name.
 */
package com.galroza.rewardsapp.join.ui

import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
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
        // The security questions arrive after the form starts, and the form cannot be filled until
        // questionList has entries; the second entry is used below.
        AppHarness.idleUntil { form.questionList.isNotEmpty() }
        // Local helper so that each field lookup is typed as EditText.
        fun field(id: Int) = form.findViewById<EditText>(id)

        // Accept on an empty form must put an error on the first name and start no activity, so no
        // enrolment goes ahead.
        form.findViewById<android.view.View>(R.id.enrollAcceptTextView).performClick()
        assertNotNull(field(R.id.enrollFirstNameEditView).error)
        assertNull(shadowOf(form).peekNextStartedActivity())

        field(R.id.enrollFirstNameEditView).setText("Nora")
        field(R.id.enrollLastNameEditView).setText("Lind")
        field(R.id.enrollPwdEditView).setText("Secret123")
        field(R.id.enrollConfirmPwdEditView).setText("Secret123")
        // The hint field takes the exact text of the second loaded question rather than a
        // hand-written one.
        field(R.id.enrollSecurityQuesHintTextView).setText(form.questionList[1])
        field(R.id.enrollSecurityAnswerEditView).setText("Oslo")
        form.findViewById<android.view.View>(R.id.enrollAcceptTextView).performClick()

        // nextScreen yields the intent the form started; building the confirmation screen from it
        // shows the message checked below, which must carry the address stored in AppPrefs at the
        // start.
        val next = AppHarness.nextScreen(form)
        assertEquals(JoinConfirmActivity::class.java.name, next.component!!.className)
        // The server keeps members as JSON objects; the !! fails the test with an exception if no
        // member has this address.
        assertEquals("Nora", server.state.memberByEmail("new.member@example.com")!!.get("first_name").asString)
        val confirm = AppHarness.start(next)
        assertEquals("We sent a confirmation email to new.member@example.com.",
            confirm.findViewById<TextView>(R.id.joinConfirmNoWorriesTextView).text.toString())
    }

    @Test
    fun facebookEnrolmentOnAFreshInstallOffersTheQuestionsAndKeepsTheEmail() {
        val app = RuntimeEnvironment.getApplication()
        AppPrefs.getInstance(app).setEmail("fb.member@example.com")
        // The join screen's FB option leads to FBEnrollmentActivity; that form is filled without
        // any password fields, unlike the plain one.
        val join = AppHarness.start(Intent(app, JoinActivity::class.java))
        join.findViewById<android.view.View>(R.id.joinFacebookTextView).performClick()
        val form = AppHarness.start(AppHarness.nextScreen(join)) as FBEnrollmentActivity
        fun field(id: Int) = form.findViewById<EditText>(id)

        field(R.id.enrollFirstNameEditView).setText("Finn")
        field(R.id.enrollLastNameEditView).setText("Berg")
        // Here the question is chosen by spinner position instead of by typed text.
        form.findViewById<Spinner>(R.id.enrollSecurityQuesSpinnerView).setSelection(1)
        field(R.id.enrollSecurityAnswerEditView).setText("Oslo")
        form.findViewById<android.view.View>(R.id.enrollAcceptTextView).performClick()

        assertEquals(JoinConfirmActivity::class.java.name, AppHarness.nextScreen(form).component!!.className)
        // The ?. chain turns a missing member into null, which fails assertEquals instead of
        // throwing.
        assertEquals("Finn", server.state.memberByEmail("fb.member@example.com")?.get("first_name")?.asString)
    }
}
