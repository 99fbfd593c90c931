/*
 * Checks that opening a card that carries a video id starts the YouTube player screen, loads that
 * video and records exactly one watch_trailer event for the member. Before each test a
 * RewardsServer starts and its first member signs in through the launcher; the server shuts down
 * after.
 */
package com.galroza.rewardsapp.ui.youtube

import android.app.Activity
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.utils.InternalLinksHandler
import com.google.android.youtube.player.YouTubePlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer

@RunWith(RobolectricTestRunner::class)
class YouTubeActivityTest {

    private lateinit var server: RewardsServer

    @Before
    fun signIn() {
        server = AppHarness.startServer()
        AppHarness.signInThroughLauncher(server.members[0])
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Reads the member's activity array from the server state and keeps entries whose details are
     * the string watch_trailer; a missing or JSON-null details is skipped rather than failing in
     * asString.
     */
    private fun trailerEvents() = server.state.memberByEmail(server.members[0].email)!!
        .getAsJsonArray("activity").map { it.asJsonObject }
        .filter { it.get("details")?.takeIf { d -> !d.isJsonNull }?.asString == "watch_trailer" }

    @Test
    fun trailerCardPlaysAndRecordsTheEarnEvent() {
        // A bare Activity hosts the link handler, so the intent it starts can be taken from
        // shadowOf(host).nextStartedActivity and launched by hand.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = CardUIModel.from("", "New trailer", "", "", "yt-123", "", null)
        InternalLinksHandler(host, SonyScreen.HOME).openCardScreen(card)

        val player = AppHarness.start(shadowOf(host).nextStartedActivity)
        val playerView = player.findViewById<YouTubePlayerView>(R.id.player)
        // Waits for both the loaded id and the recorded event, because the player and the server
        // answer after the activity starts.
        AppHarness.idleUntil { playerView.player.videoId == "yt-123" && trailerEvents().isNotEmpty() }
        // Exactly one, so a duplicate earn event fails the test.
        assertEquals(1, trailerEvents().size)
    }
}
