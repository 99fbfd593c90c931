/*
 * Signs in the server's first member through the launcher before each test, then opens the inbox
 * directly by intent. It waits for the list to show one message and checks that message's title.
 */
package com.galroza.rewardsapp.messages.ui

import android.content.Intent
import com.galroza.rewardsapp.messages.model.MessageItem
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.RewardsServer

/** The legacy inbox: registers for push, then shows the member's messages from the server. */
@RunWith(RobolectricTestRunner::class)
class MessagesActivityTest {

    private lateinit var server: RewardsServer

    @Before
    fun signIn() {
        server = AppHarness.startServer()
        AppHarness.signInThroughLauncher(server.members[0])
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun showsTheMembersInbox() {
        val app = RuntimeEnvironment.getApplication()
        val inbox = AppHarness.start(Intent(app, MessagesActivity::class.java)) as MessagesActivity
        // The ?. is needed because the list has no adapter until the messages arrive; the poll
        // ends once exactly one item is shown.
        AppHarness.idleUntil { inbox.messagesList.adapter?.count == 1 }
        assertEquals("Welcome", (inbox.messagesList.adapter.getItem(0) as MessageItem).title)
    }
}
