/*
 * Tests the notifications screen against the messaging SDK's inbox. Before each test, a member
 * signs in through the launcher on a new RewardsServer, the inbox is emptied, and two messages are
 * added. The screen must list both. A click on the first message marks it read and opens its URL
 * in WebViewActivity. A delete removes it from both the inbox and the list.
 */
package com.galroza.rewardsapp.ui.notifications

import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.sfmc.SFMCProvider
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import com.galroza.rewardsapp.ui.webview.WebViewActivity
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotificationsActivityTest {

    private lateinit var server: RewardsServer
    private lateinit var inbox: InboxMessageManager

    @Before
    fun signIn() {
        server = AppHarness.startServer()
        AppHarness.signInThroughLauncher(server.members[0])
        // Waits at most 10 seconds for the SDK; if it is not ready by then, blockingGet throws and
        // the setup fails instead of hanging.
        inbox = SFMCProvider.sdk.timeout(10, TimeUnit.SECONDS).blockingGet().inboxMessageManager
        // The SDK stand-in keeps one inbox for the whole test JVM: drop what earlier tests left in it.
        inbox.messages.forEach(inbox::deleteMessage)
        inbox.addMessage(InboxMessage("m1", "Double points", "Double points this week", "https://www.rewards.example/m1"))
        // The second message has an empty URL; it brings the count to two and is the only one left
        // after the delete.
        inbox.addMessage(InboxMessage("m2", "New passes", "Two new passes", ""))
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun inboxMessageIsReadOpenedAndDeleted() {
        val activity = AppHarness.start(NotificationsActivity.intent(RuntimeEnvironment.getApplication(), SonyScreen.ACCOUNT)) as NotificationsActivity
        val list = activity.findViewById<RecyclerView>(R.id.notificationsRecyclerView)
        // The list fills after the activity starts, so the test waits until the adapter holds both
        // messages.
        AppHarness.idleUntil { list.adapter!!.itemCount == 2 }

        // Calls the presenter instead of tapping a row; position 0 is m1, as the URL assertion
        // below confirms.
        activity.presenter.onNotificationItemClick(0)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://www.rewards.example/m1", opened.getStringExtra("url"))
        // Opening the message must mark it read in the SDK inbox itself, not only in the list.
        assertTrue(inbox.messages.first { it.id() == "m1" }.read())

        // Position 0 still holds m1, so only m2 should remain afterwards.
        activity.presenter.onDeleteNotificationItemClick(0)
        assertEquals(listOf("m2"), inbox.messages.map { it.id() })
        // Checked with no idle in between, so the adapter must drop the row as part of the delete
        // call.
        assertEquals(1, list.adapter!!.itemCount)
    }
}
