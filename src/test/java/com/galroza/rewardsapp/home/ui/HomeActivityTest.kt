/*
 * Drives the home screen against a RewardsServer that AppHarness starts before each test and shuts
 * down after, with the server's first member signed in through the launcher first. The screen is
 * built straight from an intent, and the test reads its news adapter and drawer fields directly
 * instead of tapping through the views.
 */
package com.galroza.rewardsapp.home.ui

import android.content.Intent
import com.galroza.rewardsapp.messages.ui.MessagesActivity
import com.galroza.rewardsapp.news.model.NewsItem
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer

/** The legacy home screen, started by intent: the member's news feed in the list, and the drawer. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private lateinit var server: RewardsServer

    @Before
    fun signIn() {
        server = AppHarness.startServer()
        AppHarness.signInThroughLauncher(server.members[0])
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun showsTheNewsFeedAndOpensMessagesFromTheDrawer() {
        val app = RuntimeEnvironment.getApplication()
        val home = AppHarness.start(Intent(app, HomeActivity::class.java)) as HomeActivity
        // The feed loads asynchronously, so the poll checks that the adapter exists before reading
        // its count; reading the count alone would throw while newsAdapter is still null.
        AppHarness.idleUntil { home.newsAdapter != null && home.newsAdapter.count == 3 }
        assertEquals("Passes", (home.newsListView.adapter.getItem(0) as NewsItem).title)

        assertEquals(3, home.drawerList.expandableListAdapter.groupCount)
        // The listener is called directly with child 1 of group 0, the drawer entry expected to
        // open the inbox; the clicked view is null because no real tap happens.
        home.civl.onChildClick(home.drawerList, null, 0, 1, 0)
        assertEquals(MessagesActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
